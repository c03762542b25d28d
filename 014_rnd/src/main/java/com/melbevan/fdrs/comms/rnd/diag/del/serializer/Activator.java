/*
 * OSGi lifecycle hook for this bundle. It reaches both registries through their singletons and
 * handles the same two factory types in start and in stop, in the same order.
 */
package com.melbevan.fdrs.comms.rnd.diag.del.serializer;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.diag.del.DiagDelSerializerFactory;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.diag.del.DiagDelFstObjectStoreSerialisationFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds the DDL XStream serializer factory and the FST object store factory when the bundle
 * starts. It unbinds both when the bundle stops.
 */
public class Activator implements BundleActivator {
    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    @Override
    public void start(BundleContext bundleContext) throws Exception {
        LOG.info("Bundle started.");

        // The factory instance bound here is not kept; stop passes a different new instance to
        // unbind, so what gets removed depends on how the registry matches factories.
        SerializerFactoryRegistry.getSingleton().bindSerializerFactory(new DiagDelSerializerFactory());

        ObjectStoreSerialisationFactoryRegistry.getSingleton().bindObjectStoreSerialisationFactory(
                new DiagDelFstObjectStoreSerialisationFactory());
    }

    /**
     * Stop logs first, then unbinds the two factories in the order that start bound them.
     */
    @Override
    public void stop(BundleContext bundleContext) throws Exception {
        LOG.info("Bundle stopped.");

        SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(new DiagDelSerializerFactory());

        // As with the serializer factory, a new instance is passed here instead of the one bound
        // in start.
        ObjectStoreSerialisationFactoryRegistry.getSingleton().unbindObjectStoreSerialisationFactory(
                new DiagDelFstObjectStoreSerialisationFactory());
    }
}
