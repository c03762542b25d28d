package com.melbevan.otx.services.ui.command;

import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.Screen;
import com.melbevan.otx.command.Command;
import com.melbevan.standin.StandInHost;

/**
 * Stand-in for the UI service's close-screen command (the host runtime is not in this code base).
 */
public class CloseScreen implements Command<Void> {

    private final Screen screen;

    public CloseScreen(Screen screen) {
        this.screen = screen;
    }

    @Override
    public Void execute() {
        screen.close();
        StandInHost.trace("CloseScreen " + screen);
        return null;
    }
}
