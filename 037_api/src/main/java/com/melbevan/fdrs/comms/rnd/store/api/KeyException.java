/*
 * Carries the ObjectStoreKey tied to a store failure alongside the usual message and cause, and
 * includes that key in its toString text.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * Exception associated with an {@link ObjectStoreKey}.
 */
public class KeyException extends ObjectStoreException {
	
	private static final long serialVersionUID = 109047765819110945L;
	
	private final ObjectStoreKey key;

	public KeyException(ObjectStoreKey key) {
		super();
		this.key = key;
	}

	public KeyException(ObjectStoreKey key, String message) {
		super(message);
		this.key = key;
	}

	public KeyException(ObjectStoreKey key, String message, Throwable cause) {
		super(message, cause);
		this.key = key;
	}

	public KeyException(ObjectStoreKey key, Throwable cause) {
		super(cause);
		this.key = key;
	}
	
	public ObjectStoreKey getKey() {
		return this.key;
	}
	
	@Override
	public String toString() {
		String name = this.getClass().getName();
		String message = this.getLocalizedMessage();
		ObjectStoreKey key = this.getKey();
		// The key prints through its own toString, or as "null" when none was given, e.g.
		// name{message=..., key=null}.
		return name + "{" + "message=" + message + ", key=" + key + "}";
	}

}
