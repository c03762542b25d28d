/*
 * Subclass of ObjectStoreException, so a handler for that type also catches this one; the four
 * constructors forward message and cause unchanged to the parent.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * The underlying data store could not be written or read.
 */
public class DataStoreException extends ObjectStoreException {

    private static final long serialVersionUID = -3972511440262330118L;

    public DataStoreException() {
        super();
    }

    public DataStoreException(String message) {
        super(message);
    }

    public DataStoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataStoreException(Throwable cause) {
        super(cause);
    }
}
