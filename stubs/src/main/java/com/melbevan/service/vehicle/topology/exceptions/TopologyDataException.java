package com.melbevan.service.vehicle.topology.exceptions;

/**
 * Stand-in for the vehicle topology service's exception (the service is not in this code base).
 */
public class TopologyDataException extends RuntimeException {

    public TopologyDataException(String message) {
        super(message);
    }
}
