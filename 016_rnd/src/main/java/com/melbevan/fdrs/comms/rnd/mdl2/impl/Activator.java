/*
 * Registers this bundle's MDL2 implementations with four registries when the OSGi framework starts
 * the bundle, and passes the same four factory types to those registries' unbind methods when it
 * stops. Start binds the query, resource, XPath-query and resolver factories in that order, while
 * stop unbinds the resource factory first, then query, XPath and resolver. The BundleContext is
 * not used in either method.
 */
package com.melbevan.fdrs.comms.rnd.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.mdl2.impl.Mdl2QueryFactory;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resolver.mdl2.resolver.RndMdl2ResolverFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.Mdl2ResourceFactory;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.Mdl2XPathQueryFactory;
import com.melbevan.fdrs.masterlists.ComplexTool;

import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator
{
    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    @Override
    public void start(BundleContext context) throws Exception
    {
        LOG.info("Bundle started.");
        List<ComplexTool> cList = new ArrayList<>();
        new ComplexToolsImpl(cList);
        // Each bind goes through the registry's static getSingleton accessor rather than the
        // BundleContext, so registration does not use the OSGi service registry.
        QueryFactoryRegistry.getSingleton().bindQueryFactory(new Mdl2QueryFactory());
        ResourceFactoryRegistry.getSingleton().bindResourceFactory(new Mdl2ResourceFactory());
        XPathQueryFactoryRegistry.getSingleton().bindXPathQueryFactory(new Mdl2XPathQueryFactory());
        ResolverFactoryRegistry.getSingleton().bindResolverFactory(new RndMdl2ResolverFactory());
    }

    @Override
    public void stop(BundleContext context) throws Exception
    {
        LOG.info("Bundle stopped.");
        // Unbinding passes newly constructed factory instances, not the ones bound in start, and
        // runs in a different order from the binding.
        ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new Mdl2ResourceFactory());
        QueryFactoryRegistry.getSingleton().unbindQueryFactory(new Mdl2QueryFactory());
        XPathQueryFactoryRegistry.getSingleton().unbindXPathQueryFactory(new Mdl2XPathQueryFactory());
        ResolverFactoryRegistry.getSingleton().unbindResolverFactory(new RndMdl2ResolverFactory());
    }

}
