package com.melbevan.fdrs.comms.rnd.resource.api;

import java.net.URI;

/** Exception if a resource was not found. */
public class ResourceNotFoundException extends ResourceAccessException {

    private static final long serialVersionUID = 3847044555182919775L;

    /**
     * Adds no state. getURI and toString come from ResourceAccessException, so a handler for that
     * class also catches this one.
     */
    public ResourceNotFoundException(URI uri) {
        super(uri);
    }

    public ResourceNotFoundException(URI uri, String message) {
        super(uri, message);
    }

    public ResourceNotFoundException(URI uri, String message, Throwable cause) {
        super(uri, message, cause);
    }

    /**
     * Constructs a new exception for the given resource URI and cause.
     *
     * @param uri
     *            the URI of the resource that was not found.
     * @param cause
     *            the cause.
     */
    public ResourceNotFoundException(URI uri, Throwable cause) {
        super(uri, cause);
    }
}
