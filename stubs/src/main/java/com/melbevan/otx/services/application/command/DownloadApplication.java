package com.melbevan.otx.services.application.command;

import com.melbevan.otx.command.Command;
import com.melbevan.otx.services.application.model.Application;
import com.melbevan.standin.StandInHost;

/**
 * Stand-in for the application service's download command (the service is not in this code
 * base): records the download in the trace.
 */
public class DownloadApplication implements Command<Void> {

    private final Application application;

    public DownloadApplication(Application application, String version, boolean force) {
        this.application = application;
    }

    @Override
    public Void execute() {
        StandInHost.trace("DownloadApplication " + application.getProcUid());
        return null;
    }
}
