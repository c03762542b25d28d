package com.melbevan.fdt.hmi.core.application.bootstrap;

/**
 * Stand-in for the HMI framework's custom OTX launcher hook (the host runtime is not in this code
 * base).
 */
public interface FdtCustomOtxLauncher {

    void customLaunchOtxBundle();

    String customGetApplicationId();
}
