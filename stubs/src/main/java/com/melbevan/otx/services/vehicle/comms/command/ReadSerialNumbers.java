package com.melbevan.otx.services.vehicle.comms.command;

import com.melbevan.otx.command.Command;
import com.melbevan.standin.StandInHost;

import java.util.List;

/**
 * Stand-in for the vehicle comms service's command (the vehicle is not in this code base): reads
 * the given modules of the vehicle description into its current DID list.
 */
public class ReadSerialNumbers implements Command<Void> {

    private final List<Integer> modules;

    public ReadSerialNumbers(List<Integer> modules) {
        this.modules = modules;
    }

    @Override
    public Void execute() {
        StandInHost.vehicle().read(modules);
        StandInHost.trace("ReadSerialNumbers " + modules);
        return null;
    }
}
