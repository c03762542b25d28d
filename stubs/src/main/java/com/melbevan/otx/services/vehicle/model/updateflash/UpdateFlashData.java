package com.melbevan.otx.services.vehicle.model.updateflash;

import java.util.List;

/**
 * Stand-in for the FDSP update service's update manifest (the service is not in this code base).
 */
public class UpdateFlashData {

    private WiredUpdate wiredUpdate;

    public WiredUpdate getWiredUpdate() {
        return wiredUpdate;
    }

    public static class WiredUpdate {
        private List<Update> updates;

        public List<Update> getUpdates() {
            return updates;
        }
    }
}
