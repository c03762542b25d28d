package com.melbevan.otx.services.vehicle.model.updateflash;

/**
 * Stand-in for the FDSP update service's optimization strategies (the service is not in this code base).
 */
public enum OptimizationStrategy {
    MODULES
}
