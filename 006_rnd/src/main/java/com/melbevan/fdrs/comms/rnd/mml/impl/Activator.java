/*
 * Plugs the MML implementations into four process-wide registries for as long as the OSGi bundle
 * runs. start binds a query, resource, XPath query and resolver factory, and stop unbinds the same
 * four kinds. The registries are reached through getSingleton, so this class keeps no state and
 * never uses the BundleContext.
 */
package com.melbevan.fdrs.comms.rnd.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.mml.impl.MmlQueryFactory;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resolver.mml.legacy.LegacyRndMmlResolverFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.mml.MmlResourceFactory;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.xpath.mml.MmlXPathQueryFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the MML query, resource and XPath query factories while the bundle is active.
 */
public class Activator implements BundleActivator {

    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);
    
    @Override
    public void start(BundleContext context) throws Exception {
        LOG.info("Bundle started.");
        // Each factory is created here, and only the registry holds it afterwards; if one bind
        // throws, the binds after it in this method do not run.
        QueryFactoryRegistry.getSingleton().bindQueryFactory(new MmlQueryFactory());
        ResourceFactoryRegistry.getSingleton().bindResourceFactory(new MmlResourceFactory());
        XPathQueryFactoryRegistry.getSingleton().bindXPathQueryFactory(new MmlXPathQueryFactory());
        ResolverFactoryRegistry.getSingleton().bindResolverFactory(new LegacyRndMmlResolverFactory());
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        LOG.info("Bundle stopped.");
        // Each unbind gets a new instance rather than the one bound in start, so what is removed
        // depends on how each registry matches factories.
        ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new MmlResourceFactory());
        QueryFactoryRegistry.getSingleton().unbindQueryFactory(new MmlQueryFactory());
        XPathQueryFactoryRegistry.getSingleton().unbindXPathQueryFactory(new MmlXPathQueryFactory());
        ResolverFactoryRegistry.getSingleton().unbindResolverFactory(new LegacyRndMmlResolverFactory());
    }
}
