/*
 * Raised when no object matches a key, on every ResourceRetriever lookup including getMultiple,
 * and on putSecondaryKey. It only forwards to ResourceKeyException's constructors, so the resource
 * and key appear in toString.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

/** Exception if resource key is not found. */
public class ResourceKeyNotFoundException extends ResourceKeyException {

    private static final long serialVersionUID = 870778240385428056L;

    public ResourceKeyNotFoundException(Resource resource, ResourceKey key) {
        super(resource, key);
    }

    public ResourceKeyNotFoundException(Resource resource, ResourceKey key, String message) {
        super(resource, key, message);
    }

    public ResourceKeyNotFoundException(Resource resource, ResourceKey key, String message, Throwable cause) {
        super(resource, key, message, cause);
    }

    public ResourceKeyNotFoundException(Resource resource, ResourceKey key, Throwable cause) {
        super(resource, key, cause);
    }
}
