/*
 * Base for key-level failures: it extends the resource-carrying use exception with the key
 * involved. The duplicate, not-found and multiple-found exceptions build on its four constructors,
 * which mirror the message and cause combinations of Throwable.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

/** Exception with a ResourceKey. */
public class ResourceKeyException extends ResourceUseException {

    private static final long serialVersionUID = 1862736396222907784L;

    /**
     * Stored as given and may be null, in which case toString prints key=null.
     */
    private final ResourceKey key;


    public ResourceKeyException(Resource resource, ResourceKey key) {
        super(resource);
        this.key = key;
    }

    public ResourceKeyException(Resource resource, ResourceKey key, String message) {
        super(resource, message);
        this.key = key;
    }

    public ResourceKeyException(Resource resource, ResourceKey key, String message, Throwable cause) {
        super(resource, message, cause);
        this.key = key;
    }

    public ResourceKeyException(Resource resource, ResourceKey key, Throwable cause) {
        super(resource, cause);
        this.key = key;
    }

    public ResourceKey getKey() {
        return key;
    }

    /**
     * Appends key= after resource=, so both values appear through their own toString output, or as
     * null.
     */
    @Override
    public String toString() {

        String className = getClass().getName();
        String message = getLocalizedMessage();
        Resource resource = getResource();
        ResourceKey key = getKey();

        return className +
            "{message=" + message +
            ", resource=" + resource +
            ", key=" + key +
            "}";
    }
}
