/*
 * Registers the MDX query, resource, XPath and resolver factories with their registries when the
 * OSGi framework starts the bundle, and removes them from the same registries when it stops. Each
 * of the four registries is reached through its static getSingleton accessor. The stop method does
 * not keep the instances bound at start. It passes newly created factories to each unbind call, so
 * which entry gets removed depends on how each registry compares factories.
 */
package com.melbevan.fdrs.comms.rnd.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.mdx.impl.MdxQueryFactory;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resolver.mdx.DefaultRndMdxResolverFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.mdx.MdxResourceFactory;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.MdxXPathQueryFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the MDX query, resource, XPath and resolver factories with the shared registries while the
 * bundle is active.
 */
public class Activator implements BundleActivator
{
    /**
     * Shared by start and stop, and used only for the lifecycle messages.
     */
    private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#start (org.osgi.framework.BundleContext)
     */
    @Override
    public void start(final BundleContext context) throws Exception
    {
	// Logged before any binding, so the message appears even if a later bind call throws.
	LOG.info("Bundle started.");
	// Register the MDX query, resource and XPath factories
	QueryFactoryRegistry.getSingleton().bindQueryFactory(new MdxQueryFactory());
	ResourceFactoryRegistry.getSingleton().bindResourceFactory(new MdxResourceFactory());
	XPathQueryFactoryRegistry.getSingleton().bindXPathQueryFactory(new MdxXPathQueryFactory());
	// Each factory is bound in its own call. If one bind throws, the factories after it in this
	// sequence are never bound.
	ResolverFactoryRegistry.getSingleton().bindResolverFactory(new DefaultRndMdxResolverFactory());
    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop (org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(final BundleContext context) throws Exception
    {
	// Logged first, so the message appears even if an unbind call throws. The unbind order differs
	// from the bind order only in that resources come before queries.
	LOG.info("Bundle stopped.");
	// Unregister the MDX resource, query and XPath factories
	ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new MdxResourceFactory());
	QueryFactoryRegistry.getSingleton().unbindQueryFactory(new MdxQueryFactory());
	XPathQueryFactoryRegistry.getSingleton().unbindXPathQueryFactory(new MdxXPathQueryFactory());
	ResolverFactoryRegistry.getSingleton().unbindResolverFactory(new DefaultRndMdxResolverFactory());
    }
}
