package com.melbevan.fdrs.comms.rnd.resolver.api;

import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistry;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OSGi bundle activator responsible for instantiating resolver factory registry service and handling resolver factory
 * service events and any other OSGi related tasks associated with bundle/module lifecycle events.
 */
public class Activator implements BundleActivator {

    /** The transient logger. */
    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    /* (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext context) throws Exception {
        // The static singleton is registered, created on the first start and kept for a restart
        // in the same class loader.
        Activator.LOG.info("Bundle started.");
        final ResolverFactoryRegistry resolverFactoryRegistry = ResolverFactoryRegistry.getSingleton();
        // Registered under the registry class with no service properties.
        context.registerService(ResolverFactoryRegistry.class, resolverFactoryRegistry, new Hashtable<>());
    }

    /* (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        // The framework unregisters this bundle's services when it stops. The static singleton
        // keeps its value.
        Activator.LOG.info("Bundle stopped.");

    }
}
