/*
 * Raised when a key expected to match one object matches several. ResourceRetriever declares it
 * for get and getSingle, but not for getMultiple, which returns a list instead. It adds no state
 * beyond the resource and key of its parent.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

/** Exception if multiple keys are found for a 'single/unique' key. */
public class ResourceKeyMultipleFoundException extends ResourceKeyException {

    private static final long serialVersionUID = 2673871929046108959L;

    public ResourceKeyMultipleFoundException(Resource resource, ResourceKey key) {
        super(resource, key);
    }

    public ResourceKeyMultipleFoundException(Resource resource, ResourceKey key, String message) {
        super(resource, key, message);
    }

    public ResourceKeyMultipleFoundException(Resource resource, ResourceKey key, String message, Throwable cause) {
        super(resource, key, message, cause);
    }

    public ResourceKeyMultipleFoundException(Resource resource, ResourceKey key, Throwable cause) {
        super(resource, key, cause);
    }
}
