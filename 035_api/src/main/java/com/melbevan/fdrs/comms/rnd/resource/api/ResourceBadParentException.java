/*
 * Reports that a resource at a URI could not be opened or created under a given parent
 * ResourceRetriever, and keeps both the target URI and that parent. ResourceFactory and
 * ResourceManager declare it only on their methods that take a parent argument.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

import java.net.URI;

/** Exception accessing a Resource with an invalid parent ResourceRetriever. */
public class ResourceBadParentException extends ResourceAccessException {

    private static final long serialVersionUID = 1663445865767238036L;

    /**
     * The parent retriever that was rejected. It may be null, and toString handles that case.
     */
    private final ResourceRetriever parent;

    public ResourceBadParentException(URI uri, ResourceRetriever parent) {
        super(uri);
        this.parent = parent;
    }

    public ResourceBadParentException(URI uri, ResourceRetriever parent, String message) {
        super(uri, message);
        this.parent = parent;
    }

    public ResourceBadParentException(URI uri, ResourceRetriever parent, String message, Throwable cause) {
        super(uri, message, cause);
        this.parent = parent;
    }

    public ResourceBadParentException(URI uri, ResourceRetriever parent, Throwable cause) {
        super(uri, cause);
        this.parent = parent;
    }

    public ResourceRetriever getParent() {
        return parent;
    }

    /**
     * Extends the inherited output with the parent's URI. That URI is read through parent.getURI()
     * each time toString runs rather than stored, so a null parent prints parentUri=null instead
     * of throwing.
     */
    @Override
    public String toString() {

        String className = getClass().getName();
        String message = getLocalizedMessage();
        URI uri = getURI();
        URI parentUri = (parent == null) ? null : parent.getURI();

        return className +
            "{message=" + message +
            ", uri=" + uri +
            ", parentUri=" + parentUri +
            "}";
    }
}
