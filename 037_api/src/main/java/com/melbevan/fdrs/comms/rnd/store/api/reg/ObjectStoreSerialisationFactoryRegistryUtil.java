package com.melbevan.fdrs.comms.rnd.store.api.reg;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreDeserialiser;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialisationFactory;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;

import java.net.URI;

/**
 * Utility helper to get the appropriate Object Store Serialisation Factory Registry singleton and perhaps have some additional processing.
 *
 */
public final class ObjectStoreSerialisationFactoryRegistryUtil {

    /**
     * Static helpers only, so no instances.
     */
    private ObjectStoreSerialisationFactoryRegistryUtil() {
        super();
    }

    /**
     * Get an appropriate Object Store Serialisation Factory given a URI.
     *
     * @param uri
     *            The uri used to store/retrieve the object.
     * @return The best suited Object Store Serialisation Factory or null if none were found.
     */
    public static ObjectStoreSerialisationFactory getObjectStoreSerialisationFactory(final URI uri) {
        // Creates the singleton registry on first use. Returns null when no factory supports the
        // URI.
        return ObjectStoreSerialisationFactoryRegistry.getSingleton().getObjectStoreSerialisationFactory(uri);
    }

    /**
     * Get an appropriate Object Store Serialisation Factory given the object's id.
     *
     * @param objectStoreSerialisationFactoryId
     *            The id of the factory used to store/retrieve the object.
     * @return The best suited Object Store Serialisation Factory or null if none were found.
     */
    public static ObjectStoreSerialisationFactory getObjectStoreSerialisationFactory(final String objectStoreSerialisationFactoryId) {
        // Delegates to the deprecated id lookup. Returns null for an unknown id.
        return ObjectStoreSerialisationFactoryRegistry.getSingleton().getObjectStoreSerialisationFactory(objectStoreSerialisationFactoryId);
    }

    /**
     * Get an appropriate Object Store Serialiser given a URI.
     *
     * @param uri
     *            The uri used to serialise the object.
     * @return the instantiated ojbect store serialiser.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreSerialiser} cannot be instantiated.
     */
    public static ObjectStoreSerialiser getObjectStoreSerialiser(final URI uri) throws ObjectStoreException {
        // The URI only selects the factory, since getSerialiser takes no argument. No match throws
        // ObjectStoreException.
        final ObjectStoreSerialisationFactory factory = ObjectStoreSerialisationFactoryRegistry.getSingleton().getObjectStoreSerialisationFactory(uri);
        if (factory == null) {
            throw new ObjectStoreException("No object store serialisation factory supports URI: " + uri);
        }
        return factory.getSerialiser();
    }

    /**
     * Get an appropriate Object Store Serialiser given the object's object store serialisation id.
     *
     * @param objectStoreSerialisationFactoryId
     *            The object service id used to store the object.
     * @return The best suited object store serialiser given the object's object store serialisation id.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreSerialiser} cannot be instantiated.
     * @deprecated Should use the uri-scheme variant instead.
     */
    @Deprecated
    public static ObjectStoreSerialiser getObjectStoreSerialiser(String objectStoreSerialisationFactoryId) throws ObjectStoreException {
        // An unknown id yields null from the lookup, so getSerialiser fails with
        // NullPointerException.
        return ObjectStoreSerialisationFactoryRegistry.getSingleton().getObjectStoreSerialisationFactory(objectStoreSerialisationFactoryId).getSerialiser();
    }

    /**
     * Get an appropriate Object Store Deserialiser given a URI.
     *
     * @param uri
     *            The uri used to deserialise the object.
     * @return The best suited object store deserialiser given the object's deserialisation URI.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreDeserialiser} cannot be instantiated.
     */
    public static ObjectStoreDeserialiser getObjectStoreDeserialiser(final URI uri) throws ObjectStoreException {
        // Same priority lookup as the serialiser, so while registrations are unchanged a URI is
        // serialised and deserialised by one factory. No match gives ObjectStoreException.
        final ObjectStoreSerialisationFactory factory = ObjectStoreSerialisationFactoryRegistry.getSingleton().getObjectStoreSerialisationFactory(uri);
        if (factory == null) {
            throw new ObjectStoreException("No object store serialisation factory supports URI: " + uri);
        }
        return factory.getDeserialiser();
    }

    /**
     * Get an appropriate Object Store Deserialiser given the object's object store deserialisation id.
     *
     * @param objectStoreSerialisationFactoryId
     *            The object service id used to deserialise the object.
     * @return The best suited object store deserialiser given the object's object store deserialisation id.
     * @throws ObjectStoreException
     *             thrown in case {@link ObjectStoreDeserialiser} cannot be instantiated.
     * @deprecated Should use the uri-scheme variant instead.
     */
    @Deprecated
    public static ObjectStoreDeserialiser getObjectStoreDeserialiser(final String objectStoreSerialisationFactoryId) throws ObjectStoreException {
        // The factory is chosen by id alone. An unknown id yields null and a NullPointerException
        // here.
        return ObjectStoreSerialisationFactoryRegistry.getSingleton().getObjectStoreSerialisationFactory(objectStoreSerialisationFactoryId).getDeserialiser();
    }
}
