package com.melbevan.etis.runtime.apps.otx.utils.types.hmi;

/**
 * Stand-in for the OTX runtime's screen reference (the host runtime is not in this code base).
 */
public class ScreenReference extends ScreenVariable {

    public ScreenReference() {
        super(null);
    }

    public ScreenReference(Screen screen) {
        super(screen);
    }
}
