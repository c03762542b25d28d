package com.melbevan.otx.services.vehicle.model.updateflash;

/**
 * Stand-in for the FDSP update service's delivery types (the service is not in this code base).
 */
public enum DeliveryType {
    WIRED
}
