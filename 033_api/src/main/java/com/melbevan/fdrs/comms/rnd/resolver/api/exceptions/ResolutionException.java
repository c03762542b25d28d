package com.melbevan.fdrs.comms.rnd.resolver.api.exceptions;

import com.melbevan.fdrs.comms.rnd.core.exceptions.RuntimeNetworkDataException;

import java.net.URI;

/**
 * Thrown when there is a problem resolving data or constructing a data resolver. This could be caused by normal and
 * temporary factors such as there is no data for some URI or something is badly wrong such as there is a problem
 * parsing the configuration (URI template) for a resolver.
 */
public class ResolutionException extends RuntimeNetworkDataException {

    /**
     * Instantiates a new resolution exception.
     *
     * @param uri
     *            the uri
     */
    public ResolutionException(URI uri) {
        // The superclass no-argument constructor is used, so this exception carries a URI but no
        // message or cause.
        this.uri = uri;
    }

    /**
     * Instantiates a new resolution exception.
     *
     * @param uri
     *            the uri
     * @param message
     *            the message
     */
    public ResolutionException(URI uri, String message) {
        super(message);
        this.uri = uri;
    }

    /**
     * Instantiates a new resolution exception.
     *
     * @param uri
     *            the uri
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public ResolutionException(URI uri, String message, Throwable cause) {
        super(message, cause);
        this.uri = uri;
    }

    /**
     * Instantiates a new resolution exception.
     *
     * @param uri
     *            the uri
     * @param cause
     *            the cause
     */
    public ResolutionException(URI uri, Throwable cause) {
        super(cause);
        this.uri = uri;
    }

    /** The uri. */
    private final URI uri;

    /**
     * Instantiates a new resolution exception.
     */
    public ResolutionException() {
        super();
        // Every constructor without a URI parameter stores null, so getURI may return null.
        this.uri = null;
    }

    /**
     * Constructor taking the given message.
     *
     * @param message
     *            Description of the problem
     */
    public ResolutionException(String message) {
        super(message);
        this.uri = null;
    }

    /**
     * Constructor taking the given message and cause.
     *
     * @param message
     *            Description of the problem
     * @param cause
     *            Previous exception encountered that caused this to be thrown
     */
    public ResolutionException(String message, Throwable cause) {
        super(message, cause);
        this.uri = null;
    }

    /**
     * Constructor taking the specified cause.
     *
     * @param cause
     *            Previous exception encountered that caused this to be thrown
     */
    public ResolutionException(Throwable cause) {
        super(cause);
        this.uri = null;
    }

    /**
     * Gets the uri.
     *
     * @return the uri
     */
    public URI getURI() {
        // Null when built without a URI, or when null was passed. ResolverFactoryRegistryUtil
        // passes null for lookups by factory id.
        return uri;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Throwable#toString()
     */
    @Override
    public String toString() {
        // The runtime class name is used, so subclasses print their own name.
        final String className = getClass().getName();
        final String message = getLocalizedMessage();
        final URI uri = getURI();

        // For example "...ResolutionException{message=Unable to get resolver factory., uri=null}".
        // A null message or URI prints as "null".
        final StringBuilder s = new StringBuilder().append(className).append("{message=").append(message)
                .append(", uri=").append(uri).append("}");
        return s.toString();
    }
}
