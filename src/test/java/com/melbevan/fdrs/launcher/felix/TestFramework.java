package com.melbevan.fdrs.launcher.felix;

import org.osgi.framework.launch.Framework;

/**
 * Starts the launcher's framework once for every test in this JVM: the registries that the
 * Activators fill are singletons, so a second start would fail.
 */
public final class TestFramework {

    private static Framework framework;

    private TestFramework() {
    }

    public static synchronized Framework start() throws Exception {
        if (framework == null) {
            framework = Launcher.startFramework();
        }
        return framework;
    }
}
