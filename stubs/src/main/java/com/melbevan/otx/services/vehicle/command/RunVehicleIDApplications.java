package com.melbevan.otx.services.vehicle.command;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.vehicle.VehicleIDService;
import com.melbevan.standin.StandInHost;

import java.util.stream.Collectors;

/**
 * Stand-in for the vehicle identification service's network test (the vehicle is not in this code
 * base): the nodes of the vehicle description answer.
 */
public class RunVehicleIDApplications implements Command<Void> {

    private final VehicleIDService.NetworkTestMode mode;

    public RunVehicleIDApplications(VehicleIDService.NetworkTestMode mode) {
        this.mode = mode;
    }

    @Override
    public Void execute() {
        StandInHost.trace("network test (" + mode + "): " + StandInHost.vehicle().nodes.stream()
                .map(nr -> nr.getNode().getName()).collect(Collectors.toList()) + " answered");
        return null;
    }
}
