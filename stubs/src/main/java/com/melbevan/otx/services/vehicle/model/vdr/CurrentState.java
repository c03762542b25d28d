package com.melbevan.otx.services.vehicle.model.vdr;

import java.util.List;

/**
 * Stand-in for the FDSP update service's current-state request part (the service is not in this
 * code base).
 */
public class CurrentState {

    private final List<NodeDetails> nodes;

    public CurrentState(List<NodeDetails> nodes) {
        this.nodes = nodes;
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
