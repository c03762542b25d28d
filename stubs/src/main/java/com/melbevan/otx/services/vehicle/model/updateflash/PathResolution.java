package com.melbevan.otx.services.vehicle.model.updateflash;

/**
 * Stand-in for the FDSP update service's path resolutions (the service is not in this code base).
 */
public enum PathResolution {
    SHORTEST, LATEST, DESIRED, OPTIMIZED
}
