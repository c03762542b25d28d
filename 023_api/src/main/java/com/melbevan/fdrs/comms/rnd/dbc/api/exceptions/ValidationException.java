package com.melbevan.fdrs.comms.rnd.dbc.api.exceptions;

/**
 * A serialized database did not validate against its configuration or serializer.
 */
public class ValidationException extends Exception {

    private static final long serialVersionUID = 3318093477301257726L;

    public ValidationException() {
        super();
    }

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }
}
