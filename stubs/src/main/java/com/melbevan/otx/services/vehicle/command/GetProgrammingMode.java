package com.melbevan.otx.services.vehicle.command;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.vehicle.ProgrammingMode;
import com.melbevan.standin.StandInHost;

/**
 * Stand-in for the vehicle service's command (the vehicle is not in this code base): the vehicle
 * description's programming mode.
 */
public class GetProgrammingMode implements Command<ProgrammingMode> {

    @Override
    public ProgrammingMode execute() {
        ProgrammingMode mode = StandInHost.vehicle().mode;
        StandInHost.trace("GetProgrammingMode -> " + mode);
        return mode;
    }
}
