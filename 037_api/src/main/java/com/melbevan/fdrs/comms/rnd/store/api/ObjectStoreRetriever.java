package com.melbevan.fdrs.comms.rnd.store.api;

import java.util.List;

/**
 * Extension for identifying the resource types for retrieving, either as a single
 * instance or multiple instances, based on key.
 */
public interface ObjectStoreRetriever {
	
	/**
	 * 
	 * Retrieves the first object associated with the key as the specified type.
	 * Allows for retrieval from stores where there may be multiple objects
	 * for the same key, leaving it to the store to decide which of the one(s) is/are 
	 * most appropriate in different circumstances.
	 * 
	 * @param key {@link ObjectStoreKey}
	 * @return T 
	 * @throws NullPointerException if key is null
	 * @throws DataStoreException 
	 * @throws ObjectStoreException 
	 */
	<T> T getFirst(ObjectStoreKey key) throws ObjectStoreException, DataStoreException, SerialisationException, NotFoundException ;
	
	/**
	 * Retrieves a single object associated with the key.
	 * 
	 * @param key {@link ObjectStoreKey}
	 * @return T 
	 * @throws DataStoreException 
	 * @throws ObjectStoreException 
	 * @throws NullPointerException if key is null
	 */
	<T> T getSingle(ObjectStoreKey key) throws ObjectStoreException, DataStoreException, SerialisationException, NotFoundException, MultipleFoundException;
	
	/**
	 * Retrieves multiple objects associated with the key.  Useful in a
	 * 1-to-many storage scenario, when only 1 is expected for {@link #getSingle(ObjectStoreKey)},
	 * or special cases when diagnosis is required. Assumes order
	 * dependent upon context.
	 * 
	 * @param key {@link ObjectStoreKey}
	 * @return {@code List<T>}
	 * @throws DataStoreException 
	 * @throws ObjectStoreException 
	 * @throws NullPointerException if key is null
	 */
	<T> List<T> getMultiple(ObjectStoreKey key) throws ObjectStoreException, DataStoreException, SerialisationException, NotFoundException;
	
	/**
	 * Of the retrieval methods above, only getSingle declares MultipleFoundException. getFirst and
	 * getMultiple declare NotFoundException for a key with no object, so an absent key is reported
	 * by exception rather than by an empty list or null, and callers must handle it.
	 */
	void close() throws ObjectStoreException, DataStoreException;

}
