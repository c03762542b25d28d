package com.melbevan.otx.services.rest.client.fdsp.kraken.model;

import com.melbevan.otx.services.vehicle.model.vdr.VsuResponse;

/**
 * Stand-in for the FDSP update service's update-path answer (the service is not in this code
 * base).
 */
public class KrakenUpdatePathResponse {

    private final Data data;

    public KrakenUpdatePathResponse(VsuResponse vsuResponse) {
        this.data = new Data(vsuResponse);
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private final VsuResponse vsuResponse;

        Data(VsuResponse vsuResponse) {
            this.vsuResponse = vsuResponse;
        }

        public VsuResponse getVsuResponse() {
            return vsuResponse;
        }
    }
}
