package com.melbevan.fdrs.comms.rnd.dbc.api.exceptions;

import java.net.URI;

/**
 * The Class SerializerException represents an exception in the serialization
 * of a configuration, keeping the URI related to the problem.
 */
public class SerializerException extends DatabaseCreationException {

    /**
     * Fixed so that serialized instances stay compatible across builds. Change it only if the
     * serialized fields change incompatibly.
     */
    private static final long serialVersionUID = -106505676599023090L;
    
    /**
     * May be null. Lookups by factory Id have no URI to report and pass null here.
     */
    private final URI uri;

    /**
     * Instantiates a new serializer exception.
     *
     * @param uri The primary URI directly related to the problem. This may be a
     * single configuration URI, or a serialized result URI.
     */
    public SerializerException(URI uri) {
        // No message or cause is set, so getLocalizedMessage returns null and toString shows
        // "message=null".
        this.uri = uri;
    }

    /**
     * Instantiates a new serializer exception.
     *
     * @param uri The primary URI directly related to the problem. This may be a
     * single configuration URI, or a serialized result URI.
     * 
     * @param message the detail message. The detail message is saved for later
     * retrieval by the {@link #getLocalizedMessage()} method.
     */
    public SerializerException(URI uri, final String message) {
        super(message);
        // The URI is kept apart from the message so callers can read it back through getURI
        // without parsing text.
        this.uri = uri;
    }

    /**
     * Instantiates a new serializer exception.
     *
     * @param uri The primary URI directly related to the problem. This may be a
     * single configuration URI, or a serialized result URI.
     * 
     * @param message the detail message. The detail message is saved for later
     * retrieval by the {@link #getLocalizedMessage()} method.
     * 
     * @param cause the cause (which is saved for later retrieval by the
     * {@link #getCause()} method). (A <tt>null</tt> value is permitted, and
     * indicates that the cause is nonexistent or unknown.)
     */
    public SerializerException(URI uri, final String message, final Throwable cause) {
        super(message, cause);
        // The cause may be null, as in the superclass.
        this.uri = uri;
    }

    /**
     * Instantiates a new serializer exception.
     *
     * @param uri The primary URI directly related to the problem. This may be a
     * single configuration URI, or a serialized result URI.
     * 
     * @param cause the cause (which is saved for later retrieval by the
     * {@link #getCause()} method). (A <tt>null</tt> value is permitted, and
     * indicates that the cause is nonexistent or unknown.)
     */
    public SerializerException(URI uri, final Throwable cause) {
        super(cause);
        this.uri = uri;
    }

    /**
     * Get the primary URI directly related to the problem. This may be a single
     * configuration URI, or a serialized result URI.
     *
     * @return the URI that was parsed.
     */
    public URI getURI() {
        return uri;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        final String name = getClass().getName();
        final String message = getLocalizedMessage();
        final URI uri = getURI();
        // String concatenation prints a null message or URI as "null". For example:
        // "...SerializerException{message=Unable to get serializer factory., uri=null}".
        return name + "{message=" + message + ", uri=" + uri + "}";
    }
}
