package com.melbevan.fdrs.comms.rnd.store.api.reg;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreFactory;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreRetriever;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreWriter;

import java.net.URI;

/**
 * Utility helper to get the appropriate Object Store Factory Registry singleton and perhaps have some additional processing.
 *
 */
public final class ObjectStoreFactoryRegistryUtil {

    /**
     * Static helpers only, so no instances.
     */
    private ObjectStoreFactoryRegistryUtil() {
        super();
    }

    /**
     * Get an appropriate Object Store Factory given a URI.
     *
     * @param uri
     *            The uri used to store/retrieve the object.
     * @return The best suited Object Store Factory or null if none were found.
     */
    public static ObjectStoreFactory getObjectStoreFactory(final URI uri) {
        // Creates the singleton registry if none exists yet. Returns null when no factory supports
        // the URI.
        return ObjectStoreFactoryRegistry.getSingleton().getObjectStoreFactory(uri);
    }

    /**
     * Get an appropriate Object Store Factory given the object's id.
     *
     * @param objectStoreFactoryId
     *            The id of the factory used to store/retrieve the object.
     * @return The best suited Object Store Factory or null if none were found.
     * @deprecated Should use the uri-scheme variant instead.
     */
    @Deprecated
    public static ObjectStoreFactory getObjectStoreFactory(final String objectStoreFactoryId) {
        return ObjectStoreFactoryRegistry.getSingleton().getObjectStoreFactory(objectStoreFactoryId);
    }

    /**
     * Get an appropriate Object Store Writer given a URI.
     *
     * @param uri
     *            The uri used to store the object.
     * @return The best suited object store writer given the object's URI.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreWriter} cannot be instantiated.
     */
    public static ObjectStoreWriter createObjectStoreWriter(final URI uri) throws ObjectStoreException {
        // When no factory supports the URI, the lookup returns null and ObjectStoreException is
        // thrown.
        final ObjectStoreFactory factory = ObjectStoreFactoryRegistry.getSingleton().getObjectStoreFactory(uri);
        if (factory == null) {
            throw new ObjectStoreException("No object store factory supports URI: " + uri);
        }
        return factory.createWriter(uri);
    }

    /**
     * Get an appropriate Object Store Writer given the object's object store id.
     *
     * @param objectStoreFactoryId
     *            The object service id used to store the object.
     * @param uri
     *            The uri used to store the object.
     * @return The best suited object store writer given the object's object store id.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreWriter} cannot be instantiated.
     * @deprecated Should use the uri-scheme variant instead.
     */
    @Deprecated
    public static ObjectStoreWriter createObjectStoreWriter(String objectStoreFactoryId, URI uri) throws ObjectStoreException {
        // The URI is used only by the writer, not for the lookup. An unknown id gives null here,
        // so createWriter fails with NullPointerException.
        return ObjectStoreFactoryRegistry.getSingleton().getObjectStoreFactory(objectStoreFactoryId).createWriter(uri);
    }

    /**
     * Get an appropriate Object Store Retriever given a URI.
     *
     * @param uri
     *            The uri used to retrieve the object.
     * @return The best suited object store retriever given the object's stored URI.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreRetriever} cannot be instantiated.
     */
    public static ObjectStoreRetriever createObjectStoreRetriever(final URI uri) throws ObjectStoreException {
        // Uses the same priority lookup as the writer, so while registrations are unchanged a URI
        // is read and written through the same factory. No match gives ObjectStoreException.
        final ObjectStoreFactory factory = ObjectStoreFactoryRegistry.getSingleton().getObjectStoreFactory(uri);
        if (factory == null) {
            throw new ObjectStoreException("No object store factory supports URI: " + uri);
        }
        return factory.createRetriever(uri);
    }

    /**
     * Get an appropriate Object Store Retriever given the object's object store id.
     *
     * @param objectStoreFactoryId
     *            The object service id used to retrieve the object.
     * @param uri
     *            The uri used to store the object.
     * @return The best suited object store retriever given the object's object store id.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreRetriever} cannot be instantiated.
     * @deprecated Should use the uri-scheme variant instead.
     */
    @Deprecated
    public static ObjectStoreRetriever createObjectStoreRetriever(final String objectStoreFactoryId, final URI uri) throws ObjectStoreException {
        // The factory is picked by id alone. The URI goes to createRetriever without any
        // isSupported check, and an unknown id gives NullPointerException.
        return ObjectStoreFactoryRegistry.getSingleton().getObjectStoreFactory(objectStoreFactoryId).createRetriever(uri);
    }
}
