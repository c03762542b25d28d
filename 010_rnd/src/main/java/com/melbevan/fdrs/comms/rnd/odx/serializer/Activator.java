/*
 * Bundle activator that, on start, binds ODX implementations into four process-wide registries:
 * the serializer factory, the FST object-store serialisation factory, the resource factory and the
 * query factory. Stop unbinds the same four kinds in the same order. Each registry is reached
 * through its getSingleton accessor, so the bindings are visible to every caller of those
 * registries and are not held by the activator.
 */
package com.melbevan.fdrs.comms.rnd.odx.serializer;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.odx.OdxSerializerFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.odx.impl.OdxQueryFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.odx.OdxResourceFactory;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.odx.OdxFstObjectStoreSerialisationFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of an OSGi {@link BundleActivator} that handles this bundle's
 * start/stop methods.
 * <p/>
 * Registers with {@link SerializerFactoryRegistry},
 * {@link ObjectStoreSerialisationFactoryRegistry}, {@link ResourceFactoryRegistry} and
 * {@link QueryFactoryRegistry}.
 */
public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    @Override
    public void start(BundleContext context) throws Exception 
    {
        LOG.info("Bundle started.");

        // Each call builds a fresh factory, and the activator keeps no reference to it.
        SerializerFactoryRegistry.getSingleton().bindSerializerFactory(new OdxSerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().bindObjectStoreSerialisationFactory(new OdxFstObjectStoreSerialisationFactory());
        // The ODX stores' resource factory and the queries that read them.
        ResourceFactoryRegistry.getSingleton().bindResourceFactory(new OdxResourceFactory());
        QueryFactoryRegistry.getSingleton().bindQueryFactory(new OdxQueryFactory());
    }

    @Override
    public void stop(BundleContext context) throws Exception 
    {
        LOG.info("Bundle stopped.");
        
        // New instances are passed here, not the ones bound in start, so unbinding depends on each
        // registry matching factories by something other than object identity.
        SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(new OdxSerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().unbindObjectStoreSerialisationFactory(new OdxFstObjectStoreSerialisationFactory());
        ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new OdxResourceFactory());
        QueryFactoryRegistry.getSingleton().unbindQueryFactory(new OdxQueryFactory());
    }
}
