package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * Exception to indicate that an {@link ObjectStoreKey} is associated with more than one
 * object, when only one is expected, i.e. a store that represents 1-to-1 relationships. 
 */
public class DuplicateException extends KeyException {
	
	private static final long serialVersionUID = -6275008109201161994L;

	/**
	 * ObjectStoreWriter.put declares this for a key already used; the key is kept for reporting.
	 */
	public DuplicateException(ObjectStoreKey key) {
		super(key);
	}

	public DuplicateException(ObjectStoreKey key, String message) {
		super(key, message);
	}

	public DuplicateException(ObjectStoreKey key, String message, Throwable cause) {
		super(key, message, cause);
	}

	public DuplicateException(ObjectStoreKey key, Throwable cause) {
		super(key, cause);
	}

}
