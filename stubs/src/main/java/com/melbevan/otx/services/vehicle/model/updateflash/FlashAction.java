package com.melbevan.otx.services.vehicle.model.updateflash;

/**
 * Stand-in for the FDSP update service's flash action (the service is not in this code base).
 */
public class FlashAction {

    /** hexadecimal */
    private String nodeAddress;

    public String getNodeAddress() {
        return nodeAddress;
    }

    @Override
    public String toString() {
        return nodeAddress;
    }
}
