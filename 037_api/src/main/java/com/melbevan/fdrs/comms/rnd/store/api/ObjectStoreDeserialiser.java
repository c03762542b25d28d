/*
 * Rebuilds an object of the caller's inferred type from serialised bytes.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

public interface ObjectStoreDeserialiser {
	
	<T> T deserialise(byte[] serial) throws SerialisationException;

}
