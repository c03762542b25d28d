package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * Exception to indicate that an {@link ObjectStoreKey} is associated with more than one
 * object, when a single object was the expectation, however there were other possibilities
 * and there was no ordering applied or specified, e.g. most recent or first of some order 
 * desired. Used when a unique object was expected.
 */
public class MultipleFoundException extends KeyException {
	
	private static final long serialVersionUID = 260374573637476662L;

	/**
	 * Among the retriever methods only getSingle declares this; getFirst and getMultiple handle
	 * several objects for one key without it.
	 */
	public MultipleFoundException(ObjectStoreKey key) {
		super(key);
	}

	public MultipleFoundException(ObjectStoreKey key, String message) {
		super(key, message);
	}

	public MultipleFoundException(ObjectStoreKey key, String message, Throwable cause) {
		super(key, message, cause);
	}

	public MultipleFoundException(ObjectStoreKey key, Throwable cause) {
		super(key, cause);
	}

}
