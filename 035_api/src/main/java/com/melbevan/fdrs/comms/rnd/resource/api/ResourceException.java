package com.melbevan.fdrs.comms.rnd.resource.api;

/**
 * Base of the exceptions raised while creating, accessing or using a Resource.
 */
public class ResourceException extends Exception {

    private static final long serialVersionUID = 4102817365920184117L;

    public ResourceException() {
        super();
    }

    public ResourceException(String message) {
        super(message);
    }

    public ResourceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResourceException(Throwable cause) {
        super(cause);
    }
}
