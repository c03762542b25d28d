package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * Extension for identifying the resource types for storing and retrieving.
 */
public interface ObjectStoreWriter {

	/**
	 * Stores an object associated with the key.  This method shall  
	 * overwrite any value previously associated with the key, 
	 * i.e. robust to your mistakes.  Store/Retrieve shall 
	 * follow the guidance for the particular implementation.
	 * 
	 * @param key {@link ObjectStoreKey}
	 * @param value 
	 * @throws DuplicateException if the ObjectStoreKey has already been used for persistence
	 * @throws DataStoreException if in error withing a persistence layer
	 * @throws SerialisationException if in error converting objects to/from byte array 
	 * @throws ObjectStoreException if in error
	 */
	<T> void put(ObjectStoreKey key, T value) throws ObjectStoreException, DataStoreException, SerialisationException, DuplicateException;


	/**
	 * Stores or adds an object for association with the key.  This method shall 
	 * always store the object, even if the key is already being used.  This is a weak
	 * operation that shall follow best practice as described for the particular
	 * implementation.
	 * 
	 * @param key {@link ObjectStoreKey}
	 * @param value
	 */
	<T> void append(ObjectStoreKey key, T value) throws ObjectStoreException, DataStoreException, SerialisationException ;

    /**
     * Ends writing and returns an ObjectStoreRetriever, whereas close returns nothing; both
     * declare the same exceptions.
     */
    ObjectStoreRetriever closeForRetrieval() throws ObjectStoreException, DataStoreException;

    /**
     * put may throw DuplicateException for a key already used, while append declares no such
     * exception and accepts repeated keys.
     */
    void close() throws ObjectStoreException, DataStoreException;
}
