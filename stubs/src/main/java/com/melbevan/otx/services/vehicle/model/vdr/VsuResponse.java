package com.melbevan.otx.services.vehicle.model.vdr;

/**
 * Stand-in for the FDSP update service's vehicle software update answer (the service is not in
 * this code base).
 */
public class VsuResponse {

    private String serviceId;
    private SoftwareUpdatePaths softwareUpdatePaths;

    public String getServiceId() {
        return serviceId;
    }

    public SoftwareUpdatePaths getSoftwareUpdatePaths() {
        return softwareUpdatePaths;
    }
}
