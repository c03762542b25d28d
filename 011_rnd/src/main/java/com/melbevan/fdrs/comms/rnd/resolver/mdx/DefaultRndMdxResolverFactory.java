package com.melbevan.fdrs.comms.rnd.resolver.mdx;

import com.melbevan.etis.runtime.mdx.resolver.MdxResolver;
import com.melbevan.etis.runtime.mdx.resolver.RndMdxResolverFactory;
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

/**
 * Creates resolvers for RND locations.
 *
 */
public class DefaultRndMdxResolverFactory extends AbstractResolverFactory implements RndMdxResolverFactory {

	private static final Logger LOG = LoggerFactory.getLogger(DefaultRndMdxResolverFactory.class);

	/**
	 * Static, so every factory instance shares one resolver per URI; getResolver and
	 * getRndResolver both read and write this map.
	 */
	private static final HashMap<URI, MdxResolver> uriToResolverCache = new HashMap<URI, MdxResolver>();
	/**
	 * Guards every access to the map, which is a plain HashMap.
	 */
	private static final Lock cacheLock = new ReentrantLock(false);

	private static final int MDX_RESOLVER_FACTORY_PRIORITY = 1000;
	private static final String MDX_RESOLVER_FACTORY_ID = "MDX";

	@Override
	public String getId() {
		return MDX_RESOLVER_FACTORY_ID;
	}

	/**
	 * Method that returns the priority for this factory.
	 * 
	 * @return priority value
	 */
	@Override
	public int getPriority() {
		return MDX_RESOLVER_FACTORY_PRIORITY;
	}

	/**
	 * Implements the com.melbevan.etis.runtime.mdx.resolver.RndMdxResolverFactory.
	 * 
	 * Returns an MDX resolver for the specified MDX RND and parent URIs by caching
	 * the resolver on the corresponding MDX URI to avoid re-opening or creating new
	 * resolvers if requested again.
	 * 
	 * Note: you can call clearCache to clear and close the caches of the cached
	 * resolvers.
	 * 
	 * @param mdxUri    The URI to the MDX RND
	 * @param parentUri The URI to the parent MDX RND or null if there is no parent
	 * @return the cached or newly created resolver
	 */
	@Override
	public MdxResolver getResolver(URI mdxUri, URI parentUri) {

		cacheLock.lock();
		try {

			// A resolver is created once per URI. parentUri is used only on that first call, so a
			// later call with a different parent gets the resolver built with the first one.
			MdxResolver mdxResolver = uriToResolverCache.get(mdxUri);
			if (mdxResolver == null) {
				mdxResolver = new RndMdxResolver(mdxUri, parentUri);
				uriToResolverCache.put(mdxUri, mdxResolver);
			}

			return mdxResolver;
		} finally {
			cacheLock.unlock();
		}
	}

	public void clearCache() {

		cacheLock.lock();
		try {

			// Entries stay in the map. Each resolver reopens its resource on its next query,
			// because close() resets it and getResource opens it lazily.
			for (URI uri : uriToResolverCache.keySet()) {
				((RndMdxResolver) uriToResolverCache.get(uri)).clearAndCloseCaches();
			}
		} finally {
			cacheLock.unlock();
		}
	}

	@Override
	protected Set<String> createValidFileExtensions() {
		return new HashSet<String>(Arrays.asList("mdx"));
	}

	/**
	 * Creates a resolver that is not cached, unlike getRndResolver.
	 */
	@Override
	protected RndResolver newResolver(URI uri) {
		return new RndMdxResolver(uri, null);
	}
	
	@Override
	public RndResolver getRndResolver(URI uri) {
	      
        cacheLock.lock();
        try 
        {
            RndMdxResolver mdxResolver = (RndMdxResolver) uriToResolverCache.get(uri);
            if (mdxResolver == null) 
            {
                mdxResolver = new RndMdxResolver(uri, null);
                uriToResolverCache.put(uri, mdxResolver);
            }

            return mdxResolver;
        } finally 
        {
            cacheLock.unlock();
        }
	}

	@Override
	protected RndResolver newResolver(URI uri, URI parentUri) {
		return new RndMdxResolver(uri, parentUri);
	}

	@Override
	public MdxResolver getResolver(URI mdxUri) {
		// Returns the same cache entry as getResolver(mdxUri, parentUri) called with a null
		// parent.
		return getResolver(mdxUri, null);
	}

}
