/*
 * Checked exception that callers must catch or declare; its four constructors pass message and
 * cause unchanged to Exception, so a lower-level failure stays attached through getCause.
 */
package com.melbevan.fdrs.comms.rnd.dbc.api.exceptions;

/**
 * A database could not be created from a configuration.
 */
public class DatabaseCreationException extends Exception {

    private static final long serialVersionUID = 7261932093476310582L;

    public DatabaseCreationException() {
        super();
    }

    public DatabaseCreationException(String message) {
        super(message);
    }

    public DatabaseCreationException(String message, Throwable cause) {
        super(message, cause);
    }

    public DatabaseCreationException(Throwable cause) {
        super(cause);
    }
}
