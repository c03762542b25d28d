/*
 * An OSGi bundle activator that on start creates a ResourceManagerImpl and binds it into the
 * singleton ResourceManagerRegistry, keeping the instance so that stop can unbind the same object.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistry;
import com.melbevan.fdrs.comms.rnd.resource.base.mgr.ResourceManagerImpl;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator
    implements BundleActivator
{
    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    /**
     * Set only by start; stop passes this field to the registry, so a stop without a prior start
     * passes null.
     */
    private ResourceManagerImpl resourceManager;

    public void start(BundleContext context)
        throws Exception
    {
        LOG.info("Bundle started.");

        resourceManager = new ResourceManagerImpl();
        ResourceManagerRegistry.getSingleton().bindResourceManager(resourceManager);
    }

    /**
     * Unbinds the ResourceManagerImpl bound at start from the registry when the bundle stops.
     */
    public void stop(BundleContext context)
        throws Exception
    {
        LOG.info("Bundle stopped.");

        ResourceManagerRegistry.getSingleton().unbindResourceManager(resourceManager);
    }
}
