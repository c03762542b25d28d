package com.melbevan.fdt.hmi.core.application.bootstrap;

/**
 * Stand-in for the HMI framework's application launcher (the host runtime is not in this code
 * base): keeps the custom OTX launcher an application sets.
 */
public final class FdtApplicationLauncher {

    private static FdtCustomOtxLauncher customOtxLauncher;

    private FdtApplicationLauncher() {
    }

    public static void setCustomOtxLauncher(FdtCustomOtxLauncher launcher) {
        customOtxLauncher = launcher;
    }
}
