/*
 * Start and stop share one factory instance, so stop unbinds the very object start bound, with a
 * freshly built but equal property map. The manager field is set only in start, so stop depends on
 * start having run first, and each start replaces any earlier manager.
 */
package com.melbevan.fdrs.core.odx.impl;

import com.melbevan.fdrs.core.odx.resolver.DefaultOdxResolverFactory;
import com.melbevan.fdrs.core.odx.resolver.OdxResolverFactory;
import com.melbevan.fdrs.core.odx.resolver.impl.OdxResolverFactoryManager;

import java.util.Collections;
import java.util.Map;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bundle Activator: creates the OdxResolverFactoryManager and binds the DefaultOdxResolverFactory
 * into it with the factory's own priority.
 */
public class Activator implements BundleActivator {

  private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

  private OdxResolverFactoryManager manager;

  private final OdxResolverFactory factory = new DefaultOdxResolverFactory();

  /**
   * Rebuilt on every call as an immutable one-entry map, with the priority read from the factory
   * each time.
   */
  private Map<String, Integer> props() {
    return Collections.singletonMap(OdxResolverFactory.PROP_PRIORITY, factory.getPriority());
  }

  @Override
  public void start(BundleContext context) throws Exception {
    LOG.info("Bundle started.");
    manager = new OdxResolverFactoryManager();
    manager.bind(factory, props());
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    LOG.info("Bundle stopped.");
    manager.unbind(factory, props());
  }
}
