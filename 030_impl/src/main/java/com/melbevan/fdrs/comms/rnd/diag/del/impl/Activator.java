package com.melbevan.fdrs.comms.rnd.diag.del.impl;

import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.diag.del.impl.DiagDelQueryFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.DiagDelResourceFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bundle Activator class, this class controls the lifecycle of the bundle.
 */
public class Activator implements BundleActivator {

	private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);

	/**
	 * Binds this bundle's query and resource factories to their registries.
	 */
	public void start(BundleContext context) throws Exception {
		LOG.info("Bundle started.");

		// Adds this bundle DiagDelQueryFactory to the list of providers
		// which can respond to specific queries
		QueryFactoryRegistry.getSingleton().bindQueryFactory(new DiagDelQueryFactory());

		// Adds this bundle DiagDelResourceFactory to the list of providers
		// which can respond to specific resource creation
		ResourceFactoryRegistry.getSingleton().bindResourceFactory(new DiagDelResourceFactory());
	}

	/**
	 * Unbinds this bundle's query and resource factories from their registries.
	 */
	public void stop(BundleContext context) throws Exception {
		LOG.info("Bundle stopped.");

		QueryFactoryRegistry.getSingleton().unbindQueryFactory(new DiagDelQueryFactory());

		ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new DiagDelResourceFactory());
	}
}
