/*
 * Signals that a key already exists where it may not be added again. ResourceCreator declares it
 * on each of its put methods, and as a ResourceKeyException it carries both the resource and the
 * offending key into toString.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

/** Exception if a resource key is duplicated. */
public class ResourceKeyDuplicateException extends ResourceKeyException {

    private static final long serialVersionUID = 8986070764700901371L;

    public ResourceKeyDuplicateException(Resource resource, ResourceKey key) {
        super(resource, key);
    }

    public ResourceKeyDuplicateException(Resource resource, ResourceKey key, String message) {
        super(resource, key, message);
    }

    public ResourceKeyDuplicateException(Resource resource, ResourceKey key, String message, Throwable cause) {
        super(resource, key, message, cause);
    }

    public ResourceKeyDuplicateException(Resource resource, ResourceKey key, Throwable cause) {
        super(resource, key, cause);
    }
}
