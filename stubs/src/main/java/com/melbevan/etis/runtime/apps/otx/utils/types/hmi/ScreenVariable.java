package com.melbevan.etis.runtime.apps.otx.utils.types.hmi;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's screen variable (the host runtime is not in this code base).
 */
public class ScreenVariable extends GuardedValue<Screen> {

    public ScreenVariable(Screen screen) {
        super(screen);
    }
}
