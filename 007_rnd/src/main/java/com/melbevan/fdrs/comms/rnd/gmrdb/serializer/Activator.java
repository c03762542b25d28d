/*
 * OSGi bundle activator that plugs GMRDB support into two shared registries: start binds a
 * serializer factory and an FST object-store serialisation factory to their registry singletons,
 * and stop unbinds both in the same order.
 */
package com.melbevan.fdrs.comms.rnd.gmrdb.serializer;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.GmrdbSerializerFactory;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.gmrdb.GmrdbFstObjectStoreSerialisationFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {
    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);


    @Override
    public void start(BundleContext bundleContext) throws Exception {
        LOG.info("Bundle started.");

        SerializerFactoryRegistry.getSingleton().bindSerializerFactory(new GmrdbSerializerFactory());

        ObjectStoreSerialisationFactoryRegistry.getSingleton().bindObjectStoreSerialisationFactory(
                new GmrdbFstObjectStoreSerialisationFactory());
    }

    @Override
    public void stop(BundleContext bundleContext) throws Exception {
        LOG.info("Bundle stopped.");

        // Unbinding passes freshly created instances rather than the ones bound in start, so
        // removal depends on how each registry matches factories.
        SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(new GmrdbSerializerFactory());

        ObjectStoreSerialisationFactoryRegistry.getSingleton().unbindObjectStoreSerialisationFactory(
                new GmrdbFstObjectStoreSerialisationFactory());
    }
}
