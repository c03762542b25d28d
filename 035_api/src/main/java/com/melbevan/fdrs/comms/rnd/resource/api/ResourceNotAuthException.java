/*
 * Access failure for a URI the caller is not authorized to open or create. It only forwards to
 * ResourceAccessException, so the URI appears in toString output.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

import java.net.URI;

public class ResourceNotAuthException extends ResourceAccessException {

    private static final long serialVersionUID = 1022607419058686001L;

    public ResourceNotAuthException(URI uri) {
        super(uri);
    }

    public ResourceNotAuthException(URI uri, String message) {
        super(uri, message);
    }

    public ResourceNotAuthException(URI uri, String message, Throwable cause) {
        super(uri, message, cause);
    }

    public ResourceNotAuthException(URI uri, Throwable cause) {
        super(uri, cause);
    }
}
