/*
 * Checked exception whose four constructors hand message and cause unchanged to Exception, so a
 * wrapped failure stays reachable through getCause and the stack trace.
 */
package com.melbevan.fdrs.comms.rnd.cache.api;

/**
 * Raised by a cache or cache factory operation.
 */
public class CacheException extends Exception {

    private static final long serialVersionUID = 8923007410357296631L;

    public CacheException() {
        super();
    }

    public CacheException(String message) {
        super(message);
    }

    public CacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public CacheException(Throwable cause) {
        super(cause);
    }
}
