/*
 * OSGi bundle activator. On start it creates and registers the pre-orchestrator application
 * bootstrap and sets up the command invoker from the bundle context. On stop it unregisters that
 * same bootstrap.
 */
package com.melbevan.fdrs.tools.programming;

import com.melbevan.fdt.hmi.core.commands.CommandHelper;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

    private static final Logger LOG = LoggerFactory.getLogger(Activator.class);
    /**
     * Kept between start and stop so that stop unregisters exactly the instance that start
     * registered.
     */
    private PreOrchestratorApplicationBootstrap programmingApplicationBootstrap;

    @Override
    public void start(BundleContext context) {
        LOG.info("Programming Bundle started.");
        programmingApplicationBootstrap = new PreOrchestratorApplicationBootstrap();
        programmingApplicationBootstrap.register();
        CommandHelper.createCommandInvoker(context);
    }

    @Override
    public void stop(BundleContext context) {
        LOG.info("Programming Bundle stopped.");
        programmingApplicationBootstrap.unregister();
    }
}
