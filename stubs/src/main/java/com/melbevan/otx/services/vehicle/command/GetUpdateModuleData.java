package com.melbevan.otx.services.vehicle.command;

import com.melbevan.otx.command.Command;
import com.melbevan.standin.StandInHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vehicle service's command (the vehicle and FDSP are not in this code base): the
 * addresses of the modules that the vehicle description gives updates for.
 */
public class GetUpdateModuleData implements Command<List<String>> {

    @Override
    public List<String> execute() {
        List<String> modules = new ArrayList<>(StandInHost.vehicle().modulesWithUpdates);
        StandInHost.trace("GetUpdateModuleData -> " + modules);
        return modules;
    }
}
