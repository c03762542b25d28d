package com.melbevan.fdrs.comms.rnd.store.api;

import java.net.URI;

public interface ObjectStoreSerialisationFactory {
	
	/**
	 * A String identifier, for, say, registry, maps, precedence chains, etc.
	 * 
	 * @return {@code String}  
	 */
	String getId();

	/** 
	 * Intended for use in prioritisation of {@link ObjectStoreSerialisationFactory} registration
	 * & usage, or some other mechanism, relating to URI selectivity.
	 * 
	 * @return {@code int} priority
	 */
	int getPriority();

	/**
	 * Decide whether the given URI can be used to produce serialisers and deserialisers.
	 * 
	 * @param objectStoreUri {@link URI}
	 * @return true if the URI can be used, false otherwise
	 */
	boolean isSupported(URI objectStoreUri);

	/**
	 * Neither getter takes a URI; the URI is checked only by isSupported.
	 */
	ObjectStoreSerialiser getSerialiser() throws ObjectStoreException, SerialisationException;

	/**
	 * May throw SerialisationException as well as ObjectStoreException when no deserialiser can be
	 * produced.
	 */
	ObjectStoreDeserialiser getDeserialiser() throws ObjectStoreException, SerialisationException;

}
