package com.melbevan.fdt.hmi.core.application.bootstrap;

/**
 * Stand-in for the HMI framework's application bootstrap (the host runtime is not in this code
 * base).
 */
public interface FdtApplicationBootstrap {

    void start();
}
