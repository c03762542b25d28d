/*
 * Binds an MML FST object-store serialisation factory into a registry when the bundle starts, and
 * unbinds it when the bundle stops. The registry is a private static instance created along with
 * this class and kept apart from any other registry object, so only this class's start and stop
 * methods touch it. Stop passes a newly built factory, not the one bound in start.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mml;

import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    private static final ObjectStoreSerialisationFactoryRegistry objectStoreSerialisationFactoryRegistry = new ObjectStoreSerialisationFactoryRegistry();

    @Override
    public void start(BundleContext context) throws Exception {
        LOG.info("Bundle started.");
        objectStoreSerialisationFactoryRegistry.bindObjectStoreSerialisationFactory(new MmlFstObjectStoreSerialisationFactory());
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        LOG.info("Bundle stopped.");
        objectStoreSerialisationFactoryRegistry.unbindObjectStoreSerialisationFactory(new MmlFstObjectStoreSerialisationFactory());
    }

}
