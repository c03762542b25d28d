package com.melbevan.otx.services.vehicle.command;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.vehicle.VehicleData;
import com.melbevan.standin.StandInHost;

import java.util.LinkedHashSet;

/**
 * Stand-in for the vehicle service's command (the vehicle is not in this code base): the VIN, the
 * nodes read since vehicle identification and the nodes it read, from the vehicle description.
 */
public class GetVehicleData implements Command<VehicleData> {

    @Override
    public VehicleData execute() {
        StandInHost.Vehicle vehicle = StandInHost.vehicle();
        synchronized (vehicle.currentDidList) {
            return new VehicleData(vehicle.vin, new LinkedHashSet<>(vehicle.currentDidList),
                    new LinkedHashSet<>(vehicle.nodes));
        }
    }
}
