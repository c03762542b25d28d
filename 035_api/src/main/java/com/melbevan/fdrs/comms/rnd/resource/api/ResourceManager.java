/*
 * Hands out opened retrievers by URI, optionally under a parent, and closes them one at a time or
 * all together. Its lookup methods declare the same exceptions as ResourceFactory's openResource.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

import java.net.URI;

/**
 * Manages opened Resources.
 *
 */
public interface ResourceManager {

    ResourceRetriever getManagedResourceRetriever(URI uri)
        throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException;

    ResourceRetriever getManagedResourceRetriever(URI uri, ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException,
               ResourceAccessException, ResourceException;

    void closeManagedResource(Resource resource) throws ResourceException;

    void closeAllManagedResources() throws ResourceException;
}
