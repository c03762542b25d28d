package com.melbevan.fdrs.launcher.felix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

/**
 * Starts the program: an Apache Felix framework whose system bundle runs every part's Activator
 * with the framework's BundleContext. The process ends once the "fdt.finished" system property is
 * set to "true" and the framework, and with it the Activators, has stopped.
 */
public final class Launcher {

    private Launcher() {
    }

    /**
     * The Activators of the parts in the build, in start order. The resolver API's Activator
     * constructs the resolver factory registry itself, so it comes before any part that binds a
     * resolver factory.
     */
    static List<BundleActivator> activators() {
        return Arrays.asList(
                new com.melbevan.fdrs.comms.rnd.resolver.api.Activator(),
                // constructs the object-store serialisation registry itself: before any getSingleton
                new com.melbevan.fdrs.comms.rnd.store.fst.mml.Activator(),
                new com.melbevan.fdrs.core.perf.internal.Activator(),
                new com.melbevan.fdrs.comms.rnd.cache.c2k.Activator(),
                new com.melbevan.fdrs.comms.rnd.query.impl.Activator(),
                new com.melbevan.fdrs.comms.rnd.resource.base.Activator(),
                new com.melbevan.fdrs.comms.rnd.store.cdb.Activator(),
                new com.melbevan.fdrs.comms.rnd.diag.del.serializer.Activator(),
                new com.melbevan.fdrs.comms.rnd.diag.del.impl.Activator(),
                new com.melbevan.fdrs.comms.rnd.gmrdb.serializer.Activator(),
                new com.melbevan.fdrs.comms.rnd.gmrdb.impl.Activator(),
                new com.melbevan.fdrs.core.odx.impl.Activator(),
                new com.melbevan.fdrs.comms.rnd.odx.serializer.Activator(),
                new com.melbevan.fdrs.tools.programming.Activator(),
                new com.melbevan.fdrs.comms.rnd.mml.serializer.Activator(),
                new com.melbevan.fdrs.comms.rnd.mml.impl.Activator(),
                new com.melbevan.fdrs.comms.rnd.resource.mml.Activator(),
                new com.melbevan.fdrs.comms.rnd.mdl2.serializer.Activator(),
                new com.melbevan.fdrs.comms.rnd.mdl2.impl.Activator(),
                new com.melbevan.fdrs.comms.rnd.mdl.impl.Activator(),
                new com.melbevan.fdrs.comms.rnd.jvdl.impl.Activator(),
                new com.melbevan.fdrs.comms.rnd.mdx.serializer.Activator(),
                new com.melbevan.fdrs.comms.rnd.mdx.impl.Activator());
    }

    /**
     * Starts the framework and with it every Activator.
     *
     * @return the started framework
     * @throws BundleException if the framework cannot start
     * @throws IOException if its storage folder cannot be made
     */
    public static Framework startFramework() throws BundleException, IOException {
        File storage = Files.createTempDirectory("felix-cache").toFile();
        storage.deleteOnExit();
        Map<String, Object> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_STORAGE, storage.getAbsolutePath());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        config.put("felix.systembundle.activators", activators());
        Framework framework = new Felix(config);
        framework.start();
        return framework;
    }

    public static void main(String[] args) throws Exception {
        Framework framework = startFramework();
        new OsgiFrameworkTerminator(framework).start();
        framework.waitForStop(0);
        System.exit(0);
    }
}
