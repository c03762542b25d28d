/*
 * Turns an object into a byte array, and declares a cache-clearing operation.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

public interface ObjectStoreSerialiser {
	
	<T> byte[] serialise(T o) throws SerialisationException;
	
	void clearCache();

}
