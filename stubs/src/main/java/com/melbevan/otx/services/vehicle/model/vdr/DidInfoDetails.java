package com.melbevan.otx.services.vehicle.model.vdr;

import java.util.List;

/**
 * Stand-in for the FDSP update service's DID of a current-state request (the service is not in
 * this code base).
 */
public class DidInfoDetails {

    private final String identifier;
    private final String value;
    private final String config;
    private final String type;
    private final List<String> details;

    public DidInfoDetails(String identifier, String value, String config, String type, List<String> details) {
        this.identifier = identifier;
        this.value = value;
        this.config = config;
        this.type = type;
        this.details = details;
    }

    @Override
    public String toString() {
        return identifier + "=" + value + "(" + type + ")";
    }
}
