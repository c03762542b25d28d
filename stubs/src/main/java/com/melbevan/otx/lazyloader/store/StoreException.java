/*
 * Replacement for part of the lazy-loader runtime library, which no registry serves. Written for
 * this project from its callers (050_lazy's LazyMdxResolver).
 */
package com.melbevan.otx.lazyloader.store;

/**
 * An object store could not open its file or answer a look-up.
 */
public class StoreException extends Exception {

    private static final long serialVersionUID = 1L;

    public StoreException(String message) {
        super(message);
    }

    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
