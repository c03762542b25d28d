/*
 * Hands out one RndMdl2Resolver per MDL URI from a static map that every instance of the factory
 * shares, guarded by a static lock. getResolver creates and stores a resolver on the first request
 * for a URI. clearCache empties each stored resolver's cache and closes its resource. The factory
 * also supplies its id, its priority and the mdl2 file extension.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mdl2.resolver;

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

/**
 * Resolver factory for MDL with URI kind of Resolver
 */
public class RndMdl2ResolverFactory extends AbstractResolverFactory implements MdlResolverFactory {

  private static final Logger LOG = LoggerFactory.getLogger(RndMdl2ResolverFactory.class);
  /**
   * Nothing here removes entries, so a resolver, once created, stays for as long as the class is
   * loaded.
   */
  private static final HashMap<URI, RndMdl2Resolver> uriToResolverCache = new HashMap<>();
  private static final Lock cacheLock = new ReentrantLock(false);
  private static final int MDL2_RESOLVER_FACTORY_PRIORITY = 1003;
  private static final String MDL2_RESOLVER_FACTORY_ID = "MDL2";

  /**
   * Gets the resolver.
   *
   * @param mdlUri the mdl uri
   * @return the resolver
   */
  @Override
  public MdlResolver getResolver(final URI mdlUri) {
    // The lock makes the get-then-put atomic, so concurrent first requests for one URI share a
    // single resolver.
    cacheLock.lock();
    try {
      RndMdl2Resolver mdlresolver = uriToResolverCache.get(mdlUri);
      if (mdlresolver == null) {
        mdlresolver = new RndMdl2Resolver(mdlUri);
        uriToResolverCache.put(mdlUri, mdlresolver);
      }
      return mdlresolver;
    } finally {
      cacheLock.unlock();
    }
  }

  public void clearCache() {
    cacheLock.lock();
    try {
      for (final URI uri : uriToResolverCache.keySet()) {
        // Resolvers stay in the map after clearing, and their resources are reopened lazily when
        // they are next used.
        uriToResolverCache.get(uri).clearAndCloseResourceCaches();
      }
    } finally {
      cacheLock.unlock();
    }
  }

  @Override
  public int getPriority() {
    return MDL2_RESOLVER_FACTORY_PRIORITY;
  }

  @Override
  public String getId() {
    return MDL2_RESOLVER_FACTORY_ID;
  }

  @Override
  protected RndResolver newResolver(final URI uri) {
    // Do nothing
    return null;
  }

  @Override
  protected RndResolver newResolver(final URI uri, final URI parentUri) {
    // Do nothing
    return null;
  }

  @Override
  protected Set<String> createValidFileExtensions() {
    return new HashSet<>(Arrays.asList("mdl2"));
  }

  private void dummyFunction() throws RuntimeNetworkDataException {
    throw new RuntimeNetworkDataException("This is a test");
  }
}
