package com.melbevan.fdrs.comms.rnd.resolver.api.reg;

import com.melbevan.fdrs.comms.rnd.resolver.api.exceptions.ResolutionException;
import com.melbevan.fdrs.core.resolver.Resolver;
import com.melbevan.fdrs.core.resolver.ResolverFactory;

import java.net.URI;

/**
 * Simple utility class for getting an instance of a factory and/or resolver.
 */
public class ResolverFactoryRegistryUtil {

    /**
     * Instantiates a new resolver factory registry util.
     */
    private ResolverFactoryRegistryUtil() {
        // Holds static methods only and is never instantiated.
        super();
    }

    /**
     * Gets a resolver factory for a configuration URI.
     *
     * @param configurationUri
     *            the configuration uri
     * @return the resolver factory
     * @throws ResolutionException
     *             the resolution exception
     */
    public static ResolverFactory getResolverFactory(URI configurationUri) throws ResolutionException {
        ResolverFactory rv = null;
        // getSingleton never returns null, since it creates a registry when none is set.
        final ResolverFactoryRegistry rfr = ResolverFactoryRegistry.getSingleton();
        if (rfr != null) {
            rv = rfr.getResolverFactory(configurationUri);
            if (rv == null) {
                // Turns the registry's null into an exception, so this method never returns null.
                throw new ResolutionException(configurationUri, "Unable to get resolver factory.");
            }
        } else {
            throw new ResolutionException(configurationUri, "Unable to get serializer factory. Null registry!");
        }
        return rv;
    }

    /**
     * Gets the resolver factory by its factory id.
     *
     * @param resolverFactoryId
     *            the resolver factory id
     * @return the resolver factory
     * @throws ResolutionException
     *             the resolution exception
     */
    public static ResolverFactory getResolverFactory(String resolverFactoryId) throws ResolutionException {
        ResolverFactory rv = null;
        final ResolverFactoryRegistry rfr = ResolverFactoryRegistry.getSingleton();
        if (rfr != null) {
            rv = rfr.getResolverFactory(resolverFactoryId);
            if (rv == null) {
                // A lookup by id has no URI, so getURI on this exception returns null.
                throw new ResolutionException(null, "Unable to get resolver factory for " + resolverFactoryId);
            }
        } else {
            throw new ResolutionException(null, "Unable to get resolver factory for " + resolverFactoryId);
        }
        return rv;
    }

    /**
     * Gets a resolver for a configuration URI.
     *
     * @param configurationUri
     *            the configuration uri
     * @return the resolver
     * @throws ResolutionException
     *             the resolution exception
     */
    public static Resolver getResolver(URI configurationUri) throws ResolutionException {
        Resolver rv = null;
        // This call throws ResolutionException when no factory supports the URI, so rf is not null
        // on return.
        final ResolverFactory rf = ResolverFactoryRegistryUtil.getResolverFactory(configurationUri);
        if (rf != null) {
            // The same URI both selects the factory and is handed to it to build the resolver.
            rv = rf.getResolver(configurationUri);
            if (rv == null) {
                throw new ResolutionException(configurationUri, "Unable to retrieve resolver.");
            }
        } else {
            throw new ResolutionException(configurationUri, "Unable to retriever resolver factory.");
        }
        return rv;
    }
}
