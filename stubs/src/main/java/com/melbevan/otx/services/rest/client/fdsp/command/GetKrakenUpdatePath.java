package com.melbevan.otx.services.rest.client.fdsp.command;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.rest.client.fdsp.kraken.model.KrakenUpdatePathResponse;
import com.melbevan.otx.services.vehicle.model.vdr.CurrentState;
import com.melbevan.standin.StandInHost;

import java.util.List;

/**
 * Stand-in for the FDSP update service's update-path request (the service is not in this code
 * base): answers with the vehicle description's update paths.
 */
public class GetKrakenUpdatePath implements Command<KrakenUpdatePathResponse> {

    private final String vin;
    private final List<String> nodes;
    private final CurrentState currentState;

    public GetKrakenUpdatePath(String vin, boolean replacement, List<String> nodes, CurrentState currentState) {
        this.vin = vin;
        this.nodes = nodes;
        this.currentState = currentState;
    }

    @Override
    public KrakenUpdatePathResponse execute() {
        StandInHost.trace("GetKrakenUpdatePath " + vin + " nodes=" + nodes + " state=" + currentState);
        return new KrakenUpdatePathResponse(StandInHost.vehicle().updatePaths);
    }
}
