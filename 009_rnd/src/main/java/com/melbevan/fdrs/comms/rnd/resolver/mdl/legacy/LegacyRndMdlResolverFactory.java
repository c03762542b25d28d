/*
 * Hands out one LegacyRndMdlResolver per MDL URI and reuses it on later calls. The URI-to-resolver
 * map and its lock are static, so every factory instance shares the same resolvers. getResolver
 * creates a resolver on a cache miss. clearCache empties each resolver's object cache and closes
 * its resource, but keeps the resolvers in the map. They reopen their resources lazily on the next
 * lookup. The factory reports id "MDL", priority 1004 and the extensions "mdl" and "mdl2". Its
 * newResolver overrides return null.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mdl.legacy;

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

public class LegacyRndMdlResolverFactory extends AbstractResolverFactory implements MdlResolverFactory {

    /** Logger */
    private static final Logger LOG = LoggerFactory.getLogger(LegacyRndMdlResolverFactory.class);
    
    /** The cache of uri-resolver for this factory */
    private static final HashMap<URI, LegacyRndMdlResolver> uriToResolverCache = new HashMap<URI, LegacyRndMdlResolver>();
    
    /** Cache locker */
    private static final Lock cacheLock = new ReentrantLock(false);
    
    /** Priority of this Factory */
    private static final int MDL_RESOLVER_FACTORY_PRIORITY = 1004;

    /** The Factory ID */
    private static final String MDL_RESOLVER_FACTORY_ID = "MDL";
    
    @Override
    public MdlResolver getResolver(URI mdlUri) {

        LegacyRndMdlResolver mdlresolver;
        
        // The lookup and the insert happen under one lock, so two threads asking for the same new
        // URI cannot each create a separate resolver.
        cacheLock.lock();

        try {
            
            // See if in cache
            mdlresolver = uriToResolverCache.get(mdlUri);
            if (mdlresolver == null) {
                
                // Not in cache...add it
                mdlresolver = new LegacyRndMdlResolver(mdlUri);
                uriToResolverCache.put(mdlUri, mdlresolver);
            }
            
        } finally {
            cacheLock.unlock();
        }

        return mdlresolver;
    }

    /**
     * Clears our resolver, mdl and resource caches
     */
    public void clearCache() {
        
        cacheLock.lock();
        
        try {
            
            for (URI uri : uriToResolverCache.keySet()) {
                
                // The resolvers stay in the map; each one reopens its resource the next time a
                // lookup misses its cache.
                uriToResolverCache.get(uri).clearAndCloseResourceCaches();
            }
            
        } finally {
            cacheLock.unlock();
        }
    }

    // ResolverFactory

    @Override
    public int getPriority() {
       
        return MDL_RESOLVER_FACTORY_PRIORITY;
    }

    @Override
    public String getId() {
        
        return MDL_RESOLVER_FACTORY_ID;
    }

    @Override
    protected RndResolver newResolver(URI uri) {
       
        // Both newResolver variants return null; this factory serves resolvers only through
        // getResolver.
        return null;
    }

    @Override
    protected RndResolver newResolver(URI uri, URI parentUri) {
       
        return null;
    }

    @Override
    protected Set<String> createValidFileExtensions() {
        
        return new HashSet<String>(Arrays.asList("mdl", "mdl2"));
    }
    
    private void dummyFunction() throws RuntimeNetworkDataException
    {
        throw new RuntimeNetworkDataException("This is a test");
    }
}
