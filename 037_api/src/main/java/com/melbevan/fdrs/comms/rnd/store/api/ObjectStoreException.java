/*
 * Checked parent of DataStoreException and SerialisationException, so catching it covers both; its
 * four constructors pass message and cause unchanged to Exception.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * Base of the exceptions raised by an object store.
 */
public class ObjectStoreException extends Exception {

    private static final long serialVersionUID = -1863201928418006342L;

    public ObjectStoreException() {
        super();
    }

    public ObjectStoreException(String message) {
        super(message);
    }

    public ObjectStoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public ObjectStoreException(Throwable cause) {
        super(cause);
    }
}
