package com.melbevan.fdrs.comms.rnd.resource.api;

import java.net.URI;

/**
 * Resources are logical 'groups' of data (e.g., a file, database, etc). Each identifiable resource has its own
 * processing scheme; and not all will support all methods.
 *
 */
public interface Resource {

    /**
     * Returns the factory used to create this Resource.
     *
     * @return
     *     Factory used to create this Resource
     */
    ResourceFactory getResourceFactory();

    /**
     * The URI of the resource (path).
     *
     * <p>The URI acts as the catalog for the interface; therefore, the keys used to lookup data are only relevant to
     * this specific URI.
     *
     * @return
     *     URI identifing the resource
     */
    URI getURI();

    /**
     * Retriever this resource was opened under. The factory's two-argument open and create methods
     * take such a parent.
     */
    ResourceRetriever getParent();

    /**
     * Resources know their identity if they are able to provide a verifiable URI location or can be identifed by the
     * source providing the resource. If there is no way to reliably and repeatedly identify the resource, this method
     * returns null.
     *
     * @return
     *     A unique identifer for a resource
     */
    ResourceIdentity getResourceIdentity();

    /**
     * Returns the string key used in the resource catalogue.
     *
     * @return
     *     Resource Catalog Identity
     */
    String getCatalogueId();

    boolean isOpen();

    /**
     * Not every resource supports every method, so a key may be rejected here even when its form
     * is valid.
     */
    boolean isSupported(ResourceKey key);

    /**
     * Declares ResourceUseException and its superclass ResourceException, so catching
     * ResourceException alone covers both.
     */
    void close() throws ResourceUseException, ResourceException;

    ResourceKey convertKeyTo(String catalogueId, ResourceKey key);
}
