package com.melbevan.fdrs.mdx.resolver.lazy;

import com.melbevan.etis.runtime.mdx.resolver.MdxResolver;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolverFactory;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This factory class returns LazyMdxResolver instances, cached per resource URI.
 *
 */
public class LazyMdxResolverFactory implements MdxResolverFactory {

    /**
     * The stored URI and its associated MdxResolver
     */
    private static final Map<URI, LazyMdxResolver> RESOLVER_BY_RESOURCE_URI = new HashMap<>();
    /**
     * The map is static, so every factory instance shares it, and the lock guards it across all of
     * them.
     */
    private static final ReentrantLock CACHE_LOCK = new ReentrantLock(false);
    /**
     * The class type of the ObjectStore that is performing the lazy loading
     */
    private Class objectStoreClass;

    /**
     * When creating this class pass the Object store type to be used
     *
     * @param objectStoreClass
     */
    public LazyMdxResolverFactory(Class objectStoreClass) {
        this.objectStoreClass = objectStoreClass;
    }

    @Override
    public MdxResolver getResolver(final URI resourceURI) {
        CACHE_LOCK.lock();
        try {
            // Checking and creating under one lock guarantees a single resolver per URI. The map
            // is keyed by URI only, so a factory with another objectStoreClass gets the resolver
            // built by whichever factory asked first.
            LazyMdxResolver lazyMdxResolver = RESOLVER_BY_RESOURCE_URI.get(resourceURI);
            if (lazyMdxResolver == null) {
                lazyMdxResolver = new LazyMdxResolver(resourceURI, objectStoreClass);
                RESOLVER_BY_RESOURCE_URI.put(resourceURI, lazyMdxResolver);
            }
            return lazyMdxResolver;
        } finally {
            CACHE_LOCK.unlock();
        }
    }

    @Override
    public MdxResolver getResolver(final URI resourceURI, final URI parentUri) {
        // The parent URI plays no part in choosing the resolver.
        return getResolver(resourceURI);
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public void clearCache() {
        CACHE_LOCK.lock();
        try {
            // Only later calls are affected. Resolvers already handed out keep their per-xpath
            // caches.
            RESOLVER_BY_RESOURCE_URI.clear();
        } finally {
            CACHE_LOCK.unlock();
        }
    }

    /**
     * @return an empty string always.
     */
    @Override
    public String getId() {
        return "";
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean isSupported(final URI uri) {
        return false;
    }
}
