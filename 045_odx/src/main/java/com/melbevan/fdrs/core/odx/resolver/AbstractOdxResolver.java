/*
 * Gives resolver lookup and cache clearing across the factories held by the singleton
 * OdxResolverFactoryManager. getResolver asks each factory in turn and returns the first non-null
 * resolver, or null when none gives one. clearCaches asks every factory to clear its cache.
 */
package com.melbevan.fdrs.core.odx.resolver;

import com.melbevan.fdrs.core.odx.resolver.impl.OdxResolverFactoryManager;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract super class for all OdxResolvers.
 * 
 * @see OdxResolver
 */

public abstract class AbstractOdxResolver implements OdxResolver {

  private static final Logger LOG = LoggerFactory.getLogger(AbstractOdxResolver.class);

  public static OdxResolver getResolver(URI odxUri) {

    // Factories come sorted by ascending priority number, so a lower number is asked first.
    for (OdxResolverFactory factory : OdxResolverFactoryManager.getInstance().getFactories()) {
      OdxResolver resolver = factory.getResolver(odxUri);
      LOG.trace("Factory " + factory + " returns " + resolver);
      if (resolver != null) {
        return resolver;
      }
    }
    return null;
  }

  public static void clearCaches() {
    LOG.trace("Clearing ODX caches");
    for (OdxResolverFactory factory : OdxResolverFactoryManager.getInstance().getFactories()) {
      factory.clearCache();
    }
  }

}
