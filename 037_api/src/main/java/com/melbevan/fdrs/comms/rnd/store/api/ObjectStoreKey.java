/*
 * Store keys are comparable, convertible to bytes and text, and optionally tied to a value class.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

public interface ObjectStoreKey extends Comparable<ObjectStoreKey> {
	
	boolean equals(Object o);
	
	int hashCode();
	
	String toString();
	
	byte[] toByteArray();
	
	Class<?> getValueClass();

}
