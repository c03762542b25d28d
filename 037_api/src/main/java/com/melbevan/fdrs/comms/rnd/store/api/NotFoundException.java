package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * Exception to indicate that an {@link ObjectStoreKey} was specified for which there is
 * no associated object in the store.
 */
public class NotFoundException extends KeyException {
	
	private static final long serialVersionUID = 818309720866253909L;

	/**
	 * Declared by getFirst, getSingle and getMultiple of ObjectStoreRetriever for a key with no
	 * associated object.
	 */
	public NotFoundException(ObjectStoreKey key) {
		super(key);
	}

	public NotFoundException(ObjectStoreKey key, String message) {
		super(key, message);
	}

	public NotFoundException(ObjectStoreKey key, String message, Throwable cause) {
		super(key, message, cause);
	}

	public NotFoundException(ObjectStoreKey key, Throwable cause) {
		super(key, cause);
	}

}
