/*
 * Static holder for the HMI application manager. PreOrchestratorHmiApplication.onStart writes it,
 * and PreOrchestratorApplication reads it when it closes itself after an error. It holds null
 * until the first set.
 */
package com.melbevan.fdrs.tools.programming;

import com.melbevan.fdt.hmi.core.application.HmiApplicationManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings({"EI_EXPOSE_STATIC_REP2", "MS_EXPOSE_REP"})
public final class Utils {
    private static HmiApplicationManager hmiApplicationManager;

    private Utils() {
    }


    public static HmiApplicationManager getHmiApplicationManager() {
        return hmiApplicationManager;
    }

    public static void setHmiApplicationManager(
            final HmiApplicationManager id) {
        hmiApplicationManager = id;
    }




}
