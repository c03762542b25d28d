package com.melbevan.fdrs.example;

import com.melbevan.fdrs.launcher.felix.Launcher;
import com.melbevan.fdrs.launcher.felix.OsgiFrameworkTerminator;
import com.melbevan.fdt.hmi.core.application.HmiApplicationManager;
import com.melbevan.fdt.hmi.core.application.bootstrap.FdtApplicationBootstrapDefaultImpl;
import com.melbevan.fdt.hmi.otx.OtxHmiWebApplication;
import com.melbevan.standin.StandInHost;

import org.eclipse.swt.widgets.Display;
import org.osgi.framework.launch.Framework;

/**
 * Does the host runtime's part for the module-programming bundle: starts the framework, whose
 * Activator registers the programming application's bootstrap, then opens that application as
 * the host does (creates the entry class that the bootstrap's configuration names and calls
 * onStart) and waits for it to end, running the UI thread's events meanwhile. The setting file of
 * the stand-ins (the user's answers and the vehicle description) is the first argument.
 */
public final class ProgrammingExample {

    static final String APPLICATION_ID = "FDT_APPLICATION_PROGRAMMING";

    private ProgrammingExample() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty(StandInHost.SETTINGS, args[0]);
        }
        Framework framework = Launcher.startFramework();
        new OsgiFrameworkTerminator(framework).start();
        int status = 0;
        try {
            System.out.println(openApplication() ? "The application ended and stays open"
                    : "The application ended and was closed");
        } catch (Exception e) {
            e.printStackTrace();
            status = 1;
        } finally {
            System.setProperty("fdt.finished", "true");
        }
        framework.waitForStop(0);
        System.exit(status);
    }

    /**
     * Opens the programming application and returns once it has ended.
     *
     * @return whether the application is still open
     */
    public static boolean openApplication() throws Exception {
        Display display = Display.getDefault();
        FdtApplicationBootstrapDefaultImpl bootstrap = FdtApplicationBootstrapDefaultImpl.find(APPLICATION_ID);
        Class<?> entryClass = Class.forName(bootstrap.getConfiguration().getApplicationEntryClass());
        ((OtxHmiWebApplication) entryClass.getDeclaredConstructor().newInstance()).onStart();
        do {
            while (display.readAndDispatch()) {
                // runs what the application hands to the UI thread
            }
            Thread.sleep(50);
        } while (bootstrap.isRunning());
        while (display.readAndDispatch()) {
            // and what it handed over at its end
        }
        return HmiApplicationManager.getInstance().findApplication(APPLICATION_ID) != null;
    }
}
