/*
 * Binds a JVDL implementation of six factory kinds into their process-wide singleton registries
 * when the OSGi bundle starts, and unbinds them when it stops. The six kinds are query, resource,
 * XPath query, serializer, object-store serialisation and resolver. Each lifecycle method logs
 * first and only then touches the registries, so the log line appears even if a bind or unbind
 * throws. Start also builds a ComplexToolsImpl over a new empty list before any binding.
 */
package com.melbevan.fdrs.comms.rnd.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.jvdl.JVDLSerializerFactory;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.jvdl.impl.JVDLQueryFactory;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resolver.jvdl.resolver.RndJVDLResolverFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.JVDLResourceFactory;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.jvdl.JVDLFstObjectStoreSerialisationFactory;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.JVDLXPathQueryFactory;
import com.melbevan.fdrs.masterlists.ComplexTool;

import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

    /**
     * Shared class-level logger; each lifecycle method writes one info line to it.
     */
    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    @Override
    public void start(final BundleContext context) throws Exception {

        LOG.info("Bundle started.");

        final List<ComplexTool> cList = new ArrayList<>();
        new ComplexToolsImpl(cList);

        // The registries are independent singletons, so an exception in one bind leaves the
        // earlier ones in this sequence bound and the later ones not.
        QueryFactoryRegistry.getSingleton().bindQueryFactory(new JVDLQueryFactory());
        ResourceFactoryRegistry.getSingleton().bindResourceFactory(new JVDLResourceFactory());
        XPathQueryFactoryRegistry.getSingleton().bindXPathQueryFactory(new JVDLXPathQueryFactory());
        SerializerFactoryRegistry.getSingleton().bindSerializerFactory(new JVDLSerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().bindObjectStoreSerialisationFactory(new JVDLFstObjectStoreSerialisationFactory());
        ResolverFactoryRegistry.getSingleton().bindResolverFactory(new RndJVDLResolverFactory());
    }

    @Override
    public void stop(final BundleContext context) throws Exception {

        LOG.info("Bundle stopped.");

        // Unbinds resource before query, unlike the bind order; each call passes a newly
        // constructed factory rather than the instance bound in start.
        ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new JVDLResourceFactory());
        QueryFactoryRegistry.getSingleton().unbindQueryFactory(new JVDLQueryFactory());
        XPathQueryFactoryRegistry.getSingleton().unbindXPathQueryFactory(new JVDLXPathQueryFactory());
        SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(new JVDLSerializerFactory());
        ObjectStoreSerialisationFactoryRegistry.getSingleton().unbindObjectStoreSerialisationFactory(new JVDLFstObjectStoreSerialisationFactory());
        ResolverFactoryRegistry.getSingleton().unbindResolverFactory(new RndJVDLResolverFactory());

    }

}
