package com.melbevan.fdt.hmi.core.application;

import com.melbevan.otx.services.application.model.Application;
import com.melbevan.service.application.model.ApplicationState;
import com.melbevan.service.application.model.ApplicationStatus;
import com.melbevan.service.application.model.Severity;
import com.melbevan.standin.StandInHost;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the HMI framework's author log (the host runtime is not in this code base): writes
 * the log lines to the trace and keeps each application's current status.
 */
public final class AuthorLogUtil {

    private static final Map<String, ApplicationStatus> CURRENT_STATUS = new ConcurrentHashMap<>();

    private AuthorLogUtil() {
    }

    public static void createAuthorLogInfo(Application application, String message) {
        StandInHost.trace("log " + application.getProcUid() + ": " + message);
    }

    public static void appClearCurrentStatus(Application application) {
        CURRENT_STATUS.remove(application.getProcUid());
    }

    public static void storeApplicationError(Application application, Exception error, ApplicationState state,
            Severity severity, String details) {
        CURRENT_STATUS.put(application.getProcUid(), new ApplicationStatus(state, severity, String.valueOf(error)));
        StandInHost.trace("log " + application.getProcUid() + ": " + state + " " + error);
    }

    public static ApplicationStatus appCurrentStatus(Application application) {
        return CURRENT_STATUS.get(application.getProcUid());
    }
}
