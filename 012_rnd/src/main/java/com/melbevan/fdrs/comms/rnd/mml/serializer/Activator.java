/*
 * Registers the MML serializer factory and the MML FST object-store serialisation factory with
 * their process-wide singleton registries when the OSGi bundle starts. It unbinds both when the
 * bundle stops. Each method builds its own fresh factory instances and keeps no reference to them
 * afterwards.
 */
package com.melbevan.fdrs.comms.rnd.mml.serializer;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.mml.MmlSerializerFactory;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.mml.MmlFstObjectStoreSerialisationFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);


    @Override
    public void start(BundleContext context) throws Exception {
        LOG.info("Bundle started.");
   	 // The serializer factory is bound first and the object-store factory second.
   	 SerializerFactoryRegistry.getSingleton().bindSerializerFactory(new MmlSerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().bindObjectStoreSerialisationFactory(new MmlFstObjectStoreSerialisationFactory());
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        LOG.info("Bundle stopped.");
   	 // Stop undoes the two bindings in the same order that start made them, each time passing a
   	 // newly built factory.
   	 SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(new MmlSerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().unbindObjectStoreSerialisationFactory(new MmlFstObjectStoreSerialisationFactory());
    }
}
