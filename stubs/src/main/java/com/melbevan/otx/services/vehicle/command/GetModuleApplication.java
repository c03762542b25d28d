package com.melbevan.otx.services.vehicle.command;

import com.melbevan.etis.vehicle.diagnostics.model.OTXApplicationType;
import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.application.model.Application;
import com.melbevan.otx.services.application.model.ApplicationBuilder;
import com.melbevan.otx.services.vehicle.exception.VehicleServiceException;
import com.melbevan.standin.StandInHost;

import java.util.Collections;

/**
 * Stand-in for the vehicle service's command (the vehicle is not in this code base): the
 * application of the given type that the vehicle description names for the node.
 */
public class GetModuleApplication implements Command<Application> {

    private final String nodeAddress;
    private final OTXApplicationType type;

    public GetModuleApplication(String nodeAddress, OTXApplicationType type) {
        this.nodeAddress = nodeAddress;
        this.type = type;
    }

    @Override
    public Application execute() {
        String uid = StandInHost.vehicle().applications.getOrDefault(type, Collections.emptyMap()).get(nodeAddress);
        if (uid == null) {
            throw new VehicleServiceException("No " + type + " application for node " + nodeAddress);
        }
        return new ApplicationBuilder(uid).setUid(uid).buildComplexToolApplication();
    }
}
