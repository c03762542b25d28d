/*
 * Hooks the CDB object store into the shared factory registry across the OSGi bundle lifecycle:
 * start binds a new CdbObjectStoreFactory, and stop unbinds one, so the CDB backend is offered by
 * the registry while the bundle is active.
 */
package com.melbevan.fdrs.comms.rnd.store.cdb;

import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreFactoryRegistry;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    @Override
    public void start(BundleContext context) throws Exception {
        LOG.info("Bundle started.");
        ObjectStoreFactoryRegistry.getSingleton().bindObjectStoreFactory(
                new CdbObjectStoreFactory());
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        LOG.info("Bundle stopped.");
        ObjectStoreFactoryRegistry.getSingleton().unbindObjectStoreFactory(
                new CdbObjectStoreFactory());
    }
}
