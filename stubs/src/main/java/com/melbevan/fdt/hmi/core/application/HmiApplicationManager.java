package com.melbevan.fdt.hmi.core.application;

import com.melbevan.fdt.hmi.otx.OtxHmiWebApplication;
import com.melbevan.standin.StandInHost;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the HMI framework's application manager (the host runtime is not in this code
 * base): the open applications by their application ID.
 */
public final class HmiApplicationManager {

    private static final HmiApplicationManager INSTANCE = new HmiApplicationManager();
    private final Map<String, OtxHmiWebApplication> openApplications = new ConcurrentHashMap<>();

    private HmiApplicationManager() {
    }

    public static HmiApplicationManager getInstance() {
        return INSTANCE;
    }

    public void addApplication(String applicationId, OtxHmiWebApplication application) {
        openApplications.put(applicationId, application);
    }

    public OtxHmiWebApplication findApplication(String applicationId) {
        return openApplications.get(applicationId);
    }

    public void closeApplication(OtxHmiWebApplication application) {
        openApplications.values().remove(application);
        StandInHost.trace("closed application " + application.getClass().getSimpleName());
    }
}
