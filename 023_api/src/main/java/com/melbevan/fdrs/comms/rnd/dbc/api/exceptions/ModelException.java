package com.melbevan.fdrs.comms.rnd.dbc.api.exceptions;

/**
 * A model file could not be loaded, or is not of the kind the serializer supports.
 */
public class ModelException extends Exception {

    private static final long serialVersionUID = -5529010287643012871L;

    public ModelException() {
        super();
    }

    public ModelException(String message) {
        super(message);
    }

    public ModelException(String message, Throwable cause) {
        super(message, cause);
    }

    public ModelException(Throwable cause) {
        super(cause);
    }
}
