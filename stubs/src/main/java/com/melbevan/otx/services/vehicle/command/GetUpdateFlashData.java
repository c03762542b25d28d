package com.melbevan.otx.services.vehicle.command;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.vehicle.exception.VehicleServiceException;
import com.melbevan.otx.services.vehicle.model.updateflash.DeliveryType;
import com.melbevan.otx.services.vehicle.model.updateflash.OptimizationStrategy;
import com.melbevan.otx.services.vehicle.model.updateflash.PathResolution;
import com.melbevan.otx.services.vehicle.model.updateflash.UpdateFlashData;
import com.melbevan.standin.StandInHost;

import java.util.List;

/**
 * Stand-in for the FDSP update service's manifest request (the service is not in this code base):
 * the vehicle description's flash data for the path resolution.
 */
public class GetUpdateFlashData implements Command<UpdateFlashData> {

    private final String serviceId;
    private final PathResolution pathResolution;
    private final String desiredFSV;
    private final List<String> targetModules;

    public GetUpdateFlashData(String serviceId, DeliveryType deliveryType, PathResolution pathResolution,
            String desiredFSV, OptimizationStrategy optimizationStrategy, List<String> targetModules,
            boolean includeOptional) {
        this.serviceId = serviceId;
        this.pathResolution = pathResolution;
        this.desiredFSV = desiredFSV;
        this.targetModules = targetModules;
    }

    @Override
    public UpdateFlashData execute() {
        UpdateFlashData data = StandInHost.vehicle().flashData.get(pathResolution);
        if (data == null) {
            throw new VehicleServiceException("No flash data for " + pathResolution);
        }
        StandInHost.trace("GetUpdateFlashData " + serviceId + " " + pathResolution + " desired=" + desiredFSV
                + " modules=" + targetModules + " -> " + data.getWiredUpdate().getUpdates());
        return data;
    }
}
