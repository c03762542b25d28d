package com.melbevan.fdrs.comms.rnd.cache.api;

import java.net.URI;
import java.util.Properties;

/**
 * Cache provider interface.
 *
 * @param <K> The key type that the provider's cache supports.
 * @param <V> The value type that the provider's cache supports.
 */
public interface CacheFactory<K,V> {

	/**
	 * Unique Id for this particular cache factory.  The unique Id can be used for unique specification of non-default
	 * cache factory instantiation.
	 *
	 * @return Unique Id for this cache factory, never null or empty.
	 */
	String getId();

	/**
	 * Gets the priority of this cache factory.  The registry consults factories in ascending order of this value
	 * when matching configuration URIs.
	 *
	 * @return The priority of this cache factory
	 */
	int getPriority();

	/**
	 * Checks whether a URI conforms to a cache configuration supported by this cache factory or not.
	 *
	 * @param configurationUri the Cache configuration URI.
	 * @return true if the URI conforms to a configuration supported by this cache factory, else false.
	 * @throws NullPointerException if configurationUri is null.
	 */
	boolean isSupported(final URI configurationUri);

	/**
	 * Creates a Cache based upon a configuration URI.  The URI should be validated against isSupported(URI) prior to
	 * calling this method or an exception may be thrown.
	 *
	 * @param configurationUri The configuration URI.
	 * @return The cache
	 * @throws CacheException if a problem occurs during cache creation.
	 * @throws NullPointerException if configurationUri is null.
	 * @throws IllegalArgumentException if the configurationUri is unrecognized or has properties unknown to this cache factory.
	 */
	Cache<K,V> createCache(final URI configurationUri) throws CacheException;

	/**
	 * Creates an cache using the properties configuration provided.  An exception will be thrown if the configuration
	 * provided is incomplete or incorrect in any way.
	 *
	 * @param configuration The configuration to apply to the creation of a cache, if any.
	 * @return The cache to use.
	 * @throws CacheException if a problem occurs during cache creation.
	 * @throws IllegalArgumentException if the properties configuration provided is unrecognized by this cache factory.
	 */
	Cache<K,V> createCache(final Properties configuration) throws CacheException;

	/**
	 * Creates a cache using the cache factory defaults.
	 *
	 * @return The cache to use.
	 * @throws CacheException if a problem occurs during cache creation.
	 */
	Cache<K,V> createCache() throws CacheException;

}
