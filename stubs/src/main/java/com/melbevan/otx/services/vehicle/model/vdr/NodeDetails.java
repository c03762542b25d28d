package com.melbevan.otx.services.vehicle.model.vdr;

import java.util.List;

/**
 * Stand-in for the FDSP update service's node of a current-state request (the service is not in
 * this code base).
 */
public class NodeDetails {

    private final String address;
    private final String specificationCategory;
    private final String name;
    private final List<DidInfoDetails> dids;

    public NodeDetails(String address, String specificationCategory, String name, List<DidInfoDetails> dids) {
        this.address = address;
        this.specificationCategory = specificationCategory;
        this.name = name;
        this.dids = dids;
    }

    @Override
    public String toString() {
        return name + "@" + address + dids;
    }
}
