package com.melbevan.otx.services.vehicle;

/**
 * Stand-in for the vehicle identification service (the vehicle service is not in this code base).
 */
public interface VehicleIDService {

    enum NetworkTestMode {
        SOFTWARE_UPDATE
    }
}
