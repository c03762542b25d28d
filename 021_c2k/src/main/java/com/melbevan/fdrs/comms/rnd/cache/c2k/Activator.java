/*
 * Plugs the cache2k-backed cache factory into the shared cache factory registry when the OSGi
 * bundle starts, and asks the registry to unbind a factory when the bundle stops. Each transition
 * is logged at info level.
 */
package com.melbevan.fdrs.comms.rnd.cache.c2k;

import com.melbevan.fdrs.comms.rnd.cache.api.reg.CacheFactoryRegistry;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {
  private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

  @Override
  public void start(BundleContext context) throws Exception {
    LOG.info("Bundle started.");
    CacheFactoryRegistry.getSingleton().bindCacheFactory(new C2kCacheFactory());
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    LOG.info("Bundle stopped.");
    CacheFactoryRegistry.getSingleton().unbindCacheFactory(new C2kCacheFactory());
  }
}
