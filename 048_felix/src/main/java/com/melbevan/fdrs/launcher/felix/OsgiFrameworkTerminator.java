/*
 * Runs as its own thread, checking every two seconds whether the "fdt.finished" system property
 * reads "true", and then stops the given OSGi framework.
 */
package com.melbevan.fdrs.launcher.felix;

import org.osgi.framework.BundleException;
import org.osgi.framework.launch.Framework;

public class OsgiFrameworkTerminator extends Thread {

    private final Framework osgiFramework;

    public OsgiFrameworkTerminator(final Framework osgiFramework) {
        super("OSGi framework terminator");
        this.osgiFramework = osgiFramework;
    }

    @Override
    public void run() {
        // Poll until the "fdt.finished" system property is set to "true", then stop the framework
        while (!"true".equals(System.getProperty("fdt.finished"))) {
            try {
                sleep(2000);
            } catch (final InterruptedException e) {
                System.err.println("OSGi framework thread was interrupted");
                e.printStackTrace();
            }
        }
        try {
            // A BundleException here is only printed, so run returns whether or not the stop
            // succeeds.
            osgiFramework.stop();
        } catch (final BundleException e) {
            System.err.println("Error occurred during stopping of OSGi framework");
            e.printStackTrace();
        }
    }
}
