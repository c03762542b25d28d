package com.melbevan.fdrs.comms.rnd.gmrdb.impl;

import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.impl.GmrdbQueryFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.GmrdbResourceFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bundle Activator class, this class controls the lifecycle of the bundle.
 * 
 */
public class Activator implements BundleActivator {

	private static final transient Logger LOG = LoggerFactory
			.getLogger(com.melbevan.fdrs.comms.rnd.gmrdb.impl.Activator.class);
	
	
	/**
	 * Binds this bundle's query and resource factories to their registries.
	 */
	public void start(BundleContext context) throws Exception {
		// Logged before binding, so the message appears even if a bind call throws.
		LOG.info("Bundle started.");
		
		// Adds this bundle GmrdbQueryFactory to the list of providers
		// which can respond to specific queries
		QueryFactoryRegistry.getSingleton().bindQueryFactory(new GmrdbQueryFactory());
	
		// Adds this bundle GmrdbResourceFactory to the list of providers
		// which can respond to specific resource creation
		ResourceFactoryRegistry.getSingleton().bindResourceFactory(new GmrdbResourceFactory());
	}

	/**
	 * Unbinds this bundle's query and resource factories from their registries.
	 */
	public void stop(BundleContext context) throws Exception  {
		LOG.info("Bundle stopped.");
	
		// Remove this bundle GMRDBQueryFactory from the list of 
		// providers of the query factory registry
		QueryFactoryRegistry.getSingleton().unbindQueryFactory(new GmrdbQueryFactory());
	
		// Remove this bundle GmrdbResourceFactory from the list of
		// providers of the createResource method
		ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new GmrdbResourceFactory());
	}
}
