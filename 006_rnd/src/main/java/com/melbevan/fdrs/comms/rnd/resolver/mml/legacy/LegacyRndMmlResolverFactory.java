/*
 * Hands out one LegacyRndMmlResolver per MML URI and can clear all of them at once. The resolvers
 * sit in a static map shared by all factory instances. A single lock guards the map, and both
 * getResolver and clearCache hold it while touching the map. Resolvers are never removed, so the
 * next getResolver call returns a cleared resolver again, and that resolver reopens its resource
 * on demand.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mml.legacy;

import com.melbevan.etis.runtime.mml.resolver.MmlResolver;
import com.melbevan.etis.runtime.mml.resolver.MmlResolverFactory;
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

public class LegacyRndMmlResolverFactory extends AbstractResolverFactory implements MmlResolverFactory {
    private static final Logger LOG = LoggerFactory.getLogger(LegacyRndMmlResolverFactory.class);

    /**
     * HashMap is not thread-safe by itself, so every access in this class goes through cacheLock.
     */
    private static final HashMap<URI, LegacyRndMmlResolver> uriToResolverCache = new HashMap<>();
    private static final Lock cacheLock = new ReentrantLock(false);

    private static final int MML_RESOLVER_FACTORY_PRIORITY = 1002;
    private static final String MML_RESOLVER_FACTORY_ID = "MML";

    @Override
    public MmlResolver getResolver(URI mmlUri) {
        // Looking up, creating and inserting under one lock stops two threads from building
        // separate resolvers for the same URI.
        cacheLock.lock();
        try {
            LegacyRndMmlResolver mmlResolver = uriToResolverCache.get(mmlUri);
            if (mmlResolver == null) {
                mmlResolver = new LegacyRndMmlResolver(mmlUri);
                uriToResolverCache.put(mmlUri, mmlResolver);
            }
            return mmlResolver;
        }
        finally {
            cacheLock.unlock();
        }
    }

    @Override
    public void clearCache() {
        cacheLock.lock();
        try {
            // Each resolver's query cache is emptied and its resource closed, while the map keeps
            // all its entries.
            for (URI uri : uriToResolverCache.keySet()) {
                uriToResolverCache.get(uri).clearAndCloseResourceCaches();
            }
        }
        finally {
            cacheLock.unlock();
        }

    }

    public int getPriority() {
        return MML_RESOLVER_FACTORY_PRIORITY;
    }

    @Override
    public String getId() {
        return MML_RESOLVER_FACTORY_ID;
    }

    @Override
    protected RndResolver newResolver(URI uri) {
        return null;
    }

    @Override
    protected RndResolver newResolver(URI uri, URI parentUri) {
        return null;
    }

    @Override
    protected Set<String> createValidFileExtensions() {
        // The only accepted extension is mml, the same set that MmlResourceFactory declares.
        return new HashSet<>(Arrays.asList("mml"));
    }

    @SuppressWarnings({ "unused", "UnusedReturnValue" })
    private void dummyFunction() throws RuntimeNetworkDataException {
        throw new RuntimeNetworkDataException("This is a test");
    }

}
