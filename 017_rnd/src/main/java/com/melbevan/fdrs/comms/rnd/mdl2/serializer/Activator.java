/*
 * Runs as the OSGi entry point for the MDL2 serializer bundle. On start it registers an MDL2
 * serializer factory and an MDL2 FST object-store factory with two singleton registries. On stop
 * it asks the same registries to unbind a factory of each type.
 */
package com.melbevan.fdrs.comms.rnd.mdl2.serializer;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.mdl2.Mdl2SerializerFactory;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.mdl2.Mdl2FstObjectStoreSerialisationFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    /**
     * Construct Activator with no state.
     */
    public Activator() {

    }

    @Override
    public void start(BundleContext context) throws Exception {
        LOG.info("Bundle started.");
        // Registering both factories here makes them available through the registries as soon as
        // the bundle becomes active.
        SerializerFactoryRegistry.getSingleton().bindSerializerFactory(new Mdl2SerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().bindObjectStoreSerialisationFactory(new Mdl2FstObjectStoreSerialisationFactory());
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        LOG.info("Bundle stopped.");
        SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(new Mdl2SerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().unbindObjectStoreSerialisationFactory(new Mdl2FstObjectStoreSerialisationFactory());
    }
}
