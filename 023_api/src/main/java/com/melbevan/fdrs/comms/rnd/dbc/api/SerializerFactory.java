package com.melbevan.fdrs.comms.rnd.dbc.api;

import java.net.URI;

/**
 * The Interface defines how to create server-side Serializer classes. This
 * interface is provided by the configuration processor implementation.
 */
public interface SerializerFactory {
    
    /**
     * Get a unique identifier for this Serializer Factory. Note that there
     * could be multiple versions of the same processor available, so uniquely
     * including the version number in this is an easy way to provide uniqueness,
     * but also multiple variants could target them same mime type, so that may
     * also be included.
     *
     * Example: text/hybrid/FordHybrid/v1
     *
     * @return A unique identifier for this Serializer Factory.
     */
    public String getId();

    /**
     * Get the sorting priority of this Serializer Factory. This will be used to
     * determine which factory to use if multiple support the same URI. The
     * thought behind it is that you may have an implementation that requires a
     * full, complete configuratin but you may have also another that may
     * support a smaller subset, perhaps even just of changes to the
     * configuration. If your implementation only support the full
     * configuration, make this a low number. If your Serializer Factory can
     * process either partial or full configurations, then make this a higher
     * number. Let the other depend on that availability and don't worry about
     * being smart since that will be determined based on the support.
     *
     * @return the sorting priority of this Serializer Factory relative to
     * others.
     */
    public int getPriority();

    /**
     * Determine if this Serializer Factory would be able to create a
     * Serializer instance that would <i>understand</i> the configurations
     * referenced by the provided uri.
     *
     * @param uri The URI to check for compatibility with this Serializer
     *            Factory.
     *
     * @return true if configurations referenced by the provided {@code uri} are
     * understood by this processor, false otherwise.
     */
    public boolean isSupported(URI uri);
    
    /**
     * Create a Serializer instance that will process an RDM2000
     * configuration or a partial set of changes to be applied to
     * the database. Don't forget to check {@link #isSupported(URI)} first to
     * make sure this is compatible.
     *
     * @param configurationUri The URI that contains the needed data for the
     * Serializer to be created
     *
     * @return a Serializer instance.
     */
    public Serializer createSerializer(URI configurationUri);

    /**
     * Create a Serializer instance for a configuration whose database is
     * built over the database of a parent configuration.
     *
     * @param configurationUri The URI that contains the needed data for the
     * Serializer to be created
     * @param parentConfigurationUri The URI of the parent configuration's database
     *
     * @return a Serializer instance.
     */
    public Serializer createSerializer(URI configurationUri, URI parentConfigurationUri);
}
