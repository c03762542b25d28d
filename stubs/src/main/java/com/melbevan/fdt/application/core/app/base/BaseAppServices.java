package com.melbevan.fdt.application.core.app.base;

import com.melbevan.fdt.hmi.core.application.HmiComplexToolApplication;
import com.melbevan.standin.StandInHost;

/**
 * Stand-in for the application framework's shared services (the host runtime is not in this code
 * base): the complex-tool application and its comms session.
 */
public class BaseAppServices {

    private HmiComplexToolApplication<?> complexToolApplication;

    public HmiComplexToolApplication<?> getComplexToolApplication() {
        return complexToolApplication;
    }

    public void setComplexToolApplication(HmiComplexToolApplication<?> complexToolApplication) {
        this.complexToolApplication = complexToolApplication;
    }

    public void stopCommsSession() {
        StandInHost.trace("comms session stopped");
    }
}
