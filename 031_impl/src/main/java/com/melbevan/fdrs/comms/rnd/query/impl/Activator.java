/*
 * Registers a newly created query executor with the shared registry when the OSGi bundle starts,
 * and on stop unbinds that same instance before shutting down its thread pool.
 */
package com.melbevan.fdrs.comms.rnd.query.impl;

import com.melbevan.fdrs.comms.rnd.query.api.exe.QueryExecutorRegistry;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

	private static final transient Logger LOG = LoggerFactory
			.getLogger(Activator.class);

	private QueryExecutorImpl queryExecutor;

	public void start(BundleContext context) throws Exception {
		
		LOG.info("Bundle started.");
		queryExecutor = new QueryExecutorImpl();
		QueryExecutorRegistry.getSingleton().bindQueryExecutor(queryExecutor);
	}

	public void stop(BundleContext context) throws Exception {
		
		LOG.info("Bundle stopped.");
		QueryExecutorRegistry.getSingleton().unbindQueryExecutor(queryExecutor);
		// Relies on start having run, since queryExecutor is only set there.
		queryExecutor.shutdown();
	}
	
}
