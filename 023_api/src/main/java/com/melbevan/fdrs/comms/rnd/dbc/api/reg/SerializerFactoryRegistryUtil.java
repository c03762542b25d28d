package com.melbevan.fdrs.comms.rnd.dbc.api.reg;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.api.SerializerFactory;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.DatabaseCreationException;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.SerializerException;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ValidationException;

import java.io.File;
import java.net.URI;

/**
 * The Class SerializerFactoryRegistryUtil is a helper class that will provide
 * some quick access to some of the common serializer factory registry methods
 * that warrant conveniences instead of always having to obtain the singleton
 * instance, check that it is not null, then interact with the serializer
 * factory registry instance. In some cases, this class may provide conveniences
 * over the registry APIs of certain methods.
 *
 */
public class SerializerFactoryRegistryUtil {

    /**
     * Only static helpers; instances are not meant to be created.
     */
    private SerializerFactoryRegistryUtil() {
        super();
    }

    /**
     * Get the Serializer Factory to the configuration provided by the config
     * URI.
     *
     * @param configurationUri The URI of the configuration that the serializer
     *                         info should be retrieved that will be able to
     *                         understand and process the configuration
     *                         information.
     *
     * @return The Serializer Factory implementation that is registered with
     * this registry that is able to generate the serializer for the
     * configuration provided by the config URI.
     * @throws SerializerException If the factory could not be retriever
     */
    public static SerializerFactory getSerializerFactory(
        final URI configurationUri) throws SerializerException {
        // getSingleton creates a registry if none exists yet, so this call can register the
        // singleton as a side effect.
        final SerializerFactoryRegistry sfr = SerializerFactoryRegistry.getSingleton();
        if (sfr != null) {
            final SerializerFactory serializerFactory = sfr.getSerializerFactory(configurationUri);
            if (serializerFactory == null) {
                // A null lookup result becomes an exception here, so callers of this method never
                // receive null.
                throw new SerializerException(configurationUri, "Unable to get serializer factory.");
            } else {
                return serializerFactory;
            }
        } else {
            throw new SerializerException(configurationUri, "Unable to get serializer factory. Null registry!");
        }
    }

    /**
     * Get the Serializer Factory with the given identifier. For now, it's not
     * clear exactly what the best form would be, so this is a string, but this
     * will not be global across the entire platform, just within this service.
     *
     * @param serializerFactoryId The exposed ID of the Serializer Factory
     * implementation that the calling application would like to get
     * specifically.
     *
     * @return The Serializer Factory identified by the provided Id.
     * @throws SerializerException If the factory was not found in the registry
     */
    public static SerializerFactory getSerializerFactory(
        final String serializerFactoryId) throws SerializerException {
        final SerializerFactoryRegistry sfr = SerializerFactoryRegistry.getSingleton();
        if (sfr != null) {
            final SerializerFactory serializerFactory =
                sfr.getSerializerFactory(serializerFactoryId);
            if (serializerFactory == null) {
                // No URI exists for an Id lookup, so the exception carries a null URI and the Id
                // appears only in the message.
                throw new SerializerException(null, "Unable to get serializer factory for " + serializerFactoryId);
            } else {
                return serializerFactory;
            }
        } else {
            throw new SerializerException(null, "Unable to get serializer factory for " + serializerFactoryId);
        }
    }

    /**
     * Retrieve a serializer that can turn the provided configuration URI to a
     * partial database (portion of the table of contents) that can then be fed
     * through the database manager process.
     *
     * @param configurationUri The URI of the configuration that the serializer
     *                         info should be retrieved that will be able to
     *                         understand and process the configuration
     *                         information.
     *
     * @return The Serializer implementation that will ultimately be able to
     * create a partial database table of contents for the provided
     * configuration URI.
     * @throws SerializerException If no serializer can process the given input
     */
    public static Serializer getSerializer(final URI configurationUri)
        throws SerializerException {

        // getSerializerFactory either returns a factory or throws SerializerException, so a
        // missing factory surfaces as that exception.
        SerializerFactory sf = getSerializerFactory(configurationUri);
        if (sf != null) {
            Serializer serializer = sf.createSerializer(configurationUri);
            if (serializer == null) {
                // A factory that returns null from createSerializer is reported against the
                // configuration URI instead of failing later with a NullPointerException.
                throw new SerializerException(configurationUri, "Unable to retrieve serializer.");
            } else {
                return serializer;
            }
        } else {
            throw new SerializerException(configurationUri, "Unable to retriever serializer factory.");
        }
    }

    /**
     * Serialize the provided configuration URI to a partial database file
     * (table of contents only).
     *
     * @param configurationUri the uri of the configuration that should be
     * processed
     *
     * @return The resulting database table of contents.
     */
    public static File serialize(URI configurationUri)
        throws DatabaseCreationException, ValidationException {
        // The same URI is used three times: to select the factory, to create the serializer and as
        // the input to process. The single-argument process is used, so no explicit result URI is
        // passed.
        return getSerializerFactory(configurationUri).createSerializer(configurationUri)
            .process(configurationUri);
    }
}
