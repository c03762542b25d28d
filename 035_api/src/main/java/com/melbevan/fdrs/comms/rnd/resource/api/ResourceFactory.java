package com.melbevan.fdrs.comms.rnd.resource.api;

import java.net.URI;

/**
 * Factory methods to generate and access {@link Resource} implementations.
 *
 * <p>A ResourceFactory should provide all the implmented capabilities required to produce {@link Resource}
 * implementations. All ResourceFactory implementations should implement the same interface; however, not all
 * implementations will support all available interfaces. E.g., If a resource is read-only, the resource
 * factory may not provide the {@link #createResource} methods.
 *
 */
public interface ResourceFactory {

    /**
     * Return a unique identifier for a ResourceFactory.
     *
     * @return
     *     string identifier
     */
    String getId();

    /**
     * Priority of the resource factory. The higher the priority, the more likely the factory will be
     * referenced.
     *
     * @return
     *     priority
     */
    int getPriority();

    /**
     * Can the resource factory open the resource given the URI?
     *
     * @param uri
     *     URI identifying a potential resource
     *
     * @return
     *     True, if the factory implmenets and supports opening the identified resource
     */
    boolean isSupported(URI uri);

    /**
     * Get an 'opened' ResourceRetriever of the 'type' identified by the URI.
     *
     * @param uri
     *     URI identifying resource
     *
     * @return
     *     ResourceRetriever
     *
     * @throws ResourceNotFoundException
     *     Resource Not Found
     * @throws ResourceNotAuthException
     *     Resource Not Authorized
     * @throws ResourceAccessException
     *     Resource access failure
     * @throws ResourceException
     *     Unknown Resource Exception
     */
    ResourceRetriever openResource(URI uri)
        throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException;

    /**
     * Get an 'opened' ResourceRetriever of the 'type' identified by the URI.
     *
     * @param uri
     *     URI identifying resource
     * @param parent
     *     ResourceRetriever parent
     *
     * @return
     *     ResourceRetriever for the resource identified.
     *
     * @throws ResourceBadParentException
     *     Resource does not support the Parent's Resource Factory type
     * @throws ResourceNotFoundException
     *     Resource Not Found
     * @throws ResourceNotAuthException
     *     Resource Not Authorized
     * @throws ResourceAccessException
     *     Resource access failure
     * @throws ResourceException
     *     Unknown Resource Exception
     * @see com.melbevan.fdrs.comms.rnd.resource.api.ResourceFactory#openResource(java.net.URI)
     */
    ResourceRetriever openResource(URI uri, ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException,
               ResourceException;

    /**
     *
     * @param uri
     *     URI identifying the Resource to create
     *
     * @return
     *     A new Resource instance
     *
     * @throws ResourceNotAuthException
     *     Resource Not Authorized
     * @throws ResourceAccessException
     *     Resource access failure
     * @throws ResourceException
     *     Unknown Resource Exception
     */
    ResourceCreator createResource(URI uri)
        throws ResourceNotAuthException, ResourceAccessException, ResourceException;

    /**
     *
     * @param uri
     *     URI identifying the Resource to create
     * @param parent
     *     ResourceRetriever parent
     *
     * @return
     *     A new Resource instance
     *
     * @throws ResourceBadParentException
     *     Resource does not support the Parent's Resource Factory type
     * @throws ResourceNotAuthException
     *     Resource Not Authorized
     * @throws ResourceAccessException
     *     Resource access failure
     * @throws ResourceException
     *     Unknown Resource Exception
     */
    ResourceCreator createResource(URI uri, ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException;

}
