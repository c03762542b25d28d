/*
 * Registers an MML resource factory with the shared resource factory registry when the bundle
 * starts, and unbinds one when it stops.
 */
package com.melbevan.fdrs.comms.rnd.resource.mml;

import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    public void start(BundleContext context) throws Exception {
        LOG.info("Bundle started.");
        ResourceFactoryRegistry.getSingleton().bindResourceFactory(new MmlResourceFactory());
    }

    @SuppressWarnings("static-method")
    public void stop(BundleContext context) throws Exception {
        LOG.info("Bundle stopped.");
        // The factory passed to unbind is a newly built instance, not the one bound in start.
        ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new MmlResourceFactory());
    }
}
