package com.melbevan.fdt.hmi.otx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the HMI framework's OTX HMI manager (the host runtime is not in this code base):
 * the applications that execute OTX screens.
 */
public final class OtxHmiManager {

    private static final OtxHmiManager INSTANCE = new OtxHmiManager();
    private final List<OtxHmiWebApplication> executors = new CopyOnWriteArrayList<>();

    private OtxHmiManager() {
    }

    public static OtxHmiManager getInstance() {
        return INSTANCE;
    }

    public void addOtxHmiExecutor(OtxHmiWebApplication executor) {
        executors.add(executor);
    }
}
