package com.melbevan.otx.services.vehicle.model.vdr;

import java.util.List;

/**
 * Stand-in for the FDSP update service's update paths (the service is not in this code base): the
 * software versions along the shortest and the latest path.
 */
public class SoftwareUpdatePaths {

    private List<String> shortestPath;
    private List<String> latestPath;

    public List<String> getLatestPath() {
        return latestPath;
    }
}
