package com.melbevan.fdrs.comms.rnd.resource.api;

import java.util.List;

/** ObjectStore Resource interface. */
public interface ResourceRetriever extends Resource {

    /**
     * Get the object(s) associated with the provided key.
     *
     * <p>Depending on the key type, one or more objects may be returned.
     *
     * <p>It is up to implementations to restrict object retrieval to the resource.
     *
     * @param key
     *     Resource key
     * @return
     *     the object(s) associated with the key
     *
     * @throws ResourceKeyNotFoundException
     *     If no objects are found for the given key
     * @throws ResourceKeyMultipleFoundException
     *     If multiple objects where associated with the key
     * @throws ResourceKeyException
     *     If an error occurred accessing based on the provided key
     */
    <T>
    T get(ResourceKey key)
        throws ResourceKeyMultipleFoundException, ResourceKeyNotFoundException,
               ResourceKeyException, ResourceUseException, ResourceException;

    /**
     * Get a single object associated with the provided key.
     *
     * <p>It is up to implementations to restrict object retrieval to the resource.
     *
     * @param key
     *     Resource key
     * @return
     *     the object associated with the key
     *
     * @throws ResourceKeyNotFoundException
     *     If no objects are found for the given key
     * @throws ResourceKeyMultipleFoundException
     *     If multiple objects where associated with the key
     * @throws ResourceKeyException
     *     If an error occurred accessing based on the provided key
     */
    <T>
    T getSingle(ResourceKey key)
        throws ResourceKeyMultipleFoundException, ResourceKeyNotFoundException,
               ResourceKeyException, ResourceUseException, ResourceException;

    /**
     * Get all object(s) associated with the provided key.
     *
     * <p>It is up to implementations to restrict object retrieval to the resource.
     *
     * <p>If NO objects are found for a given key, this method should throw a {@link ResourceKeyNotFoundException}.
     *
     * @param key
     *     Resource key
     * @return
     *     the objects associated with the key
     *
     * @throws ResourceKeyNotFoundException
     *     If no objects are found for the given key
     * @throws ResourceKeyException
     *     If an error occurred accessing based on the provided key
     */
    <T>
    List<T> getMultiple(ResourceKey key)
        throws ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException, ResourceException;
}
