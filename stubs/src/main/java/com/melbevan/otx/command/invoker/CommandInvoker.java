package com.melbevan.otx.command.invoker;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.vehicle.exception.VehicleServiceException;
import com.melbevan.standin.StandInHost;

/**
 * Stand-in for the host runtime's command invoker (the host runtime is not in this code base):
 * executes a command, or fails it when the vehicle description lists it among its failing
 * commands.
 */
public class CommandInvoker {

    public <T> T invoke(Command<T> command) {
        String name = command.getClass().getSimpleName();
        if (StandInHost.vehicle().failingCommands.contains(name)) {
            StandInHost.trace(name + " failed");
            throw new VehicleServiceException(name + " failed: the vehicle did not answer");
        }
        return command.execute();
    }
}
