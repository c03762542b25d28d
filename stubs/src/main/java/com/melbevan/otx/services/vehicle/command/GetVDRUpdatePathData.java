package com.melbevan.otx.services.vehicle.command;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.vehicle.model.vdr.VsuResponse;
import com.melbevan.standin.StandInHost;

/**
 * Stand-in for the vehicle service's command (the vehicle and FDSP are not in this code base): the
 * update-path answer of the vehicle description.
 */
public class GetVDRUpdatePathData implements Command<VsuResponse> {

    @Override
    public VsuResponse execute() {
        return StandInHost.vehicle().updatePaths;
    }
}
