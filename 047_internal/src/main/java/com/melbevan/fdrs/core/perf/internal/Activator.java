/*
 * Hooks the performance-operation code into the OSGi bundle lifecycle: on start it installs
 * OperationFactoryImpl in OperationManager and begins monitoring, and on stop it stops monitoring.
 */
package com.melbevan.fdrs.core.perf.internal;

import com.melbevan.fdrs.core.perf.OperationManager;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	/**
	 * @see BundleActivator#start(BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		// The factory is set first, so it is already in place when monitoring starts.
		OperationManager.setOperationFactory(new OperationFactoryImpl());
		OperationManager.startMonitoring();
	}

	/**
	 * @see BundleActivator#stop(BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		OperationManager.stopMonitoring();
	}

}
