package com.melbevan.fdrs.core.odx.resolver;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Factory for creating ODX Resolvers. Maintains the singleton DefaultOdxResolver instances for a
 * given ODX file URI.
 * 
 * @see OdxResolver
 *
 */
public class DefaultOdxResolverFactory implements OdxResolverFactory {

  private static final int ODX_RESOLVER_FACTORY_PRIORITY = 1000;

  private static final String ODX_RESOLVER_FACTORY_ID = "ODX";

  private static final HashMap<URI, OdxResolver> URI_TO_RESOLVER_CACHE = new HashMap<>();

  private static final Lock CACHE_LOCK = new ReentrantLock(false);

  @Override
  public String getId() {
    return ODX_RESOLVER_FACTORY_ID;
  }

  @Override
  public int getPriority() {
    return ODX_RESOLVER_FACTORY_PRIORITY;
  }

  /**
   * @param odxUri The location of an ODX file.
   * @return An OdxResolver for a given ODX file.
   */
  @Override
  public OdxResolver getResolver(URI odxUri) {
    CACHE_LOCK.lock();
    try {
      OdxResolver odxResolver = URI_TO_RESOLVER_CACHE.get(odxUri);
      if (odxResolver == null) {
        odxResolver = new DefaultOdxResolver(odxUri);
        URI_TO_RESOLVER_CACHE.put(odxUri, odxResolver);
      }
      return odxResolver;
    } finally {
      CACHE_LOCK.unlock();
    }
  }

  /**
   * Does nothing; cached resolvers are kept.
   */
  @Override
  public void clearCache() {
  }

  @Override
  public Set<String> createValidFileExtensions() {
    return new HashSet<>(Arrays.asList("odx"));
  }

  public boolean isSupported(URI resourceURI) {
    return false;
  }

}
