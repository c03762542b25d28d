/*
 * Failure while using a resource rather than reaching it, so it keeps the Resource object itself
 * instead of a URI. The key exceptions extend it to add the key, and Resource.close plus the
 * retriever and creator methods declare it.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

/** Exception using a Resource. */
public class ResourceUseException extends ResourceException {

    private static final long serialVersionUID = 1410521706822158153L;

    /**
     * Kept as the reference passed in and printed through its own toString, so the output depends
     * on the resource implementation. A null resource prints resource=null.
     */
    private final Resource resource;

    public ResourceUseException(Resource resource) {
        super();
        this.resource = resource;
    }

    public ResourceUseException(Resource resource, String message) {
        super(message);
        this.resource = resource;
    }

    public ResourceUseException(Resource resource, String message, Throwable cause) {
        super(message, cause);
        this.resource = resource;
    }

    public ResourceUseException(Resource resource, Throwable cause) {
        super(cause);
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }

    @Override
    public String toString() {

        String className = getClass().getName();
        String message = getLocalizedMessage();
        Resource resource = getResource();

        return className +
            "{message=" + message +
            ", resource=" + resource +
            "}";
    }
}
