/*
 * Registers the MDX serializer factory and the MDX FST object store serialisation factory with
 * their singleton registries when the OSGi framework starts the bundle, and unbinds both again
 * when it stops the bundle.
 */
package com.melbevan.fdrs.comms.rnd.mdx.serializer;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxSerializerFactory;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.mdx.MdxFstObjectStoreSerialisationFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no fields besides the logger, so nothing is kept from start to stop: each method builds
 * its own factory objects with new.
 */
public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(
            Activator.class);

    /**
     * The serializer factory is bound before the store factory. If the first bind throws, the
     * second is never attempted, and the exception reaches the OSGi framework, which treats the
     * bundle start as failed.
     */
    @Override
    public void start(BundleContext context) throws Exception {
        LOG.info("Bundle started.");

        // register the MDX serializer factory
        SerializerFactoryRegistry.getSingleton().bindSerializerFactory(
                new MdxSerializerFactory());

        // register the MDX FST object store serialisation factory
        ObjectStoreSerialisationFactoryRegistry.getSingleton()
                .bindObjectStoreSerialisationFactory(
                    new MdxFstObjectStoreSerialisationFactory());
    }

    /**
     * Unbinds in the same order that start binds. It passes newly built factory instances, not the
     * ones handed over in start.
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        LOG.info("Bundle stopped.");

        // unregister the MDX serializer factory
        SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(
                new MdxSerializerFactory());

        // unregister the MDX FST object store serialisation factory
        ObjectStoreSerialisationFactoryRegistry.getSingleton()
                .unbindObjectStoreSerialisationFactory(
                    new MdxFstObjectStoreSerialisationFactory());
    }

}
