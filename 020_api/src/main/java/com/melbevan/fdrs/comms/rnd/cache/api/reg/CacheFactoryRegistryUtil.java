package com.melbevan.fdrs.comms.rnd.cache.api.reg;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheException;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheFactory;

import java.net.URI;
import java.util.Properties;

/**
 * Static helpers that go through the registry singleton, which is created on first use if needed.
 */
public final class CacheFactoryRegistryUtil {

	private CacheFactoryRegistryUtil() {
		// Prevent instantiation
	}

    /**
     * Utility API to automatically choose a cache factory and create a cache based on a cache configuration URI.
     *
     * @param configurationUri The cache configuration URI.
     * @param <K> the data key type for the cache.
     * @param <V> the data object type for the cache.
     * @return An instantiated cache ready for use.
     * @throws CacheException if there is a problem creating a cache.
     */
    @SuppressWarnings("unchecked")
    public static <K,V> Cache<K,V> createCache(final URI configurationUri) throws CacheException  {
        Cache<K,V> cache = null;
        final CacheFactoryRegistry cfr = CacheFactoryRegistry.getSingleton();
        if(cfr != null) {
            // The URI lookup never returns null. An unmatched URI falls back to the no-op factory,
            // so the caller gets a cache that stores nothing rather than null.
            final CacheFactory<K,V> cf = cfr.getCacheFactory(configurationUri);
            if(cf != null) {
                cache = cf.createCache(configurationUri);
            }
        }
        return cache;
    }

    /**
     * Utility API  to create a cache based on a particular CacheFactory and cache configuration properties.
     *
     * @param cacheFactoryId Id of a CacheFactory to use for the creation of the caches.
     * @param configuration Configuration properties to build the cache from; optional.
     * @param <K> the data key type for the cache.
     * @param <V> the data object type for the cache.
     * @return An instantiated cache ready for use, or null if no CacheFactory has the given Id.
     * @throws CacheException if there is a problem creating a cache.
     */
    @SuppressWarnings("unchecked")
    public static <K,V> Cache<K,V> createCache(final String cacheFactoryId, final Properties configuration) throws CacheException  {
        Cache<K,V> cache = null;
        final CacheFactoryRegistry cfr = CacheFactoryRegistry.getSingleton();
        if(cfr != null) {
            // An unknown Id makes the registry return null, leaving cache null, so callers must
            // check the result.
            final CacheFactory<K,V> cf = cfr.getCacheFactory(cacheFactoryId);
            if(cf != null) {
                // configuration is passed on unchanged, null included; how null is handled is up
                // to the chosen factory.
                cache = cf.createCache(configuration);
            }
        }
        return cache;
    }

    /**
     * Utility API  to create a cache based on a particular CacheFactory and default cache configuration properties.
     *
     * @param cacheFactoryId Id of a CacheFactory to use for the creation of the caches.
     * @param <K> the data key type for the cache.
     * @param <V> the data object type for the cache.
     * @return An instantiated cache ready for use, or null if no CacheFactory has the given Id.
     * @throws CacheException if there is a problem creating a cache.
     */
    @SuppressWarnings("unchecked")
    public static <K,V> Cache<K,V> createCache(final String cacheFactoryId) throws CacheException  {
        Cache<K,V> cache = null;
        final CacheFactoryRegistry cfr = CacheFactoryRegistry.getSingleton();
        if(cfr != null) {
            final CacheFactory<K,V> cf = cfr.getCacheFactory(cacheFactoryId);
            if(cf != null) {
                // As above, an unknown Id leaves the result null.
                cache = cf.createCache();
            }
        }
        return cache;
    }

}
