package com.melbevan.otx.services.vehicle.exception;

/**
 * Stand-in for the vehicle service's exception (the vehicle service is not in this code base).
 */
public class VehicleServiceException extends RuntimeException {

    public VehicleServiceException(String message) {
        super(message);
    }
}
