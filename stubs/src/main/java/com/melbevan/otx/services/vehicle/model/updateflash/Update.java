package com.melbevan.otx.services.vehicle.model.updateflash;

import java.util.List;

/**
 * Stand-in for the FDSP update service's update step (the service is not in this code base).
 */
public class Update {

    private int updateSequence;
    private List<FlashAction> flashActions;

    public int getUpdateSequence() {
        return updateSequence;
    }

    public List<FlashAction> getFlashActions() {
        return flashActions;
    }

    @Override
    public String toString() {
        return updateSequence + "=" + flashActions;
    }
}
