/*
 * Hands out one shared RndJVDLResolver per resource URI, creating it on first request and keeping
 * it in a static map that every factory instance uses. getResolver and clearCache both take the
 * same static lock around the map, so resolver creation and bulk clearing never overlap.
 * clearCache leaves the resolvers in the map, and each one reopens its resource on its next cache
 * miss.
 */
package com.melbevan.fdrs.comms.rnd.resolver.jvdl.resolver;

import com.melbevan.etis.runtime.mdl.resolver.MdlResolver;
import com.melbevan.etis.runtime.mdl.resolver.MdlResolverFactory;
import com.melbevan.fdrs.comms.rnd.core.exceptions.RuntimeNetworkDataException;
import com.melbevan.fdrs.comms.rnd.resolver.api.RndResolver;
import com.melbevan.fdrs.comms.rnd.resolver.base.AbstractResolverFactory;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RndJVDLResolverFactory extends AbstractResolverFactory implements MdlResolverFactory {

    private static final Logger LOG = LoggerFactory.getLogger(RndJVDLResolverFactory.class);

    /**
     * Keyed by URI equality, so two URIs that compare equal share one resolver and its result
     * cache.
     */
    private static final HashMap<URI, RndJVDLResolver> uriToResolverCache = new HashMap<URI, RndJVDLResolver>();
    private static final Lock cacheLock = new ReentrantLock(false);

    private static final int JVDL_RESOLVER_FACTORY_PRIORITY = 1005;
    private static final String JVDL_RESOLVER_FACTORY_ID = "JVDL";


    @Override
    public MdlResolver getResolver(final URI mdlUri) {
        // The lookup and the put happen under one lock, so concurrent callers asking for a new URI
        // all get the same resolver instead of each creating one.
        cacheLock.lock();
        try {

            RndJVDLResolver mdlresolver = uriToResolverCache.get(mdlUri);
            if (mdlresolver == null) {
                mdlresolver = new RndJVDLResolver(mdlUri);
                uriToResolverCache.put(mdlUri, mdlresolver);
            }
            return mdlresolver;

        }
        finally {
            cacheLock.unlock();
        }
    }

    public void clearCache() {
        cacheLock.lock();
        try {

            // Each resolver's result cache is emptied and its retriever closed, while the resolver
            // itself stays registered.
            for (final URI uri : uriToResolverCache.keySet()) {
                uriToResolverCache.get(uri).clearAndCloseResourceCaches();
            }

        }
        finally {
            cacheLock.unlock();
        }
    }

    @Override
    public int getPriority() {
        return JVDL_RESOLVER_FACTORY_PRIORITY;
    }

    @Override
    public String getId() {
        return JVDL_RESOLVER_FACTORY_ID;
    }

    @Override
    protected RndResolver newResolver(final URI uri) {

        return null;
    }

    @Override
    protected RndResolver newResolver(final URI uri, final URI parentUri) {

        return null;
    }

    @Override
    protected Set<String> createValidFileExtensions() {
        // Returns a new set on each call containing only jvdl.
        return new HashSet<String>(Arrays.asList(new String[] {
                "jvdl"
        }));
    }


    private void dummyFunction() throws RuntimeNetworkDataException {
        throw new RuntimeNetworkDataException("This is a test");
    }
}
