/*
 * Carries the URI of a resource that could not be reached, along with the usual message and cause,
 * so a caller can report which location failed. The not-found, not-authorized and bad-parent
 * exceptions extend it to name the kind of failure more precisely.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

import java.net.URI;

/** Exception accessing a Resource. */
public class ResourceAccessException extends ResourceException {

    private static final long serialVersionUID = 5181659496276046919L;

    /**
     * Set once by whichever constructor is used. Null is accepted and then prints as uri=null.
     */
    private final URI uri;

    public ResourceAccessException(URI uri) {
        super();
        this.uri = uri;
    }

    public ResourceAccessException(URI uri, String message) {
        super(message);
        this.uri = uri;
    }

    public ResourceAccessException(URI uri, String message, Throwable cause) {
        super(message, cause);
        this.uri = uri;
    }

    public ResourceAccessException(URI uri, Throwable cause) {
        super(cause);
        this.uri = uri;
    }

    public URI getURI() {
        return uri;
    }

    /**
     * Replaces Throwable's default text so the URI follows the localized message, in the form
     * className{message=..., uri=...}.
     */
    @Override
    public String toString() {

        String className = getClass().getName();
        String message = getLocalizedMessage();
        URI uri = getURI();

        return className +
            "{message=" + message +
            ", uri=" + uri +
            "}";
    }
}
