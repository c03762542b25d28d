package com.melbevan.etis.vehicle.diagnostics.model;

/**
 * Stand-in for the host runtime's kinds of module application (the host runtime is not in this code
 * base).
 */
public enum OTXApplicationType {
    PROGRAMMING, INSTALLATION
}
