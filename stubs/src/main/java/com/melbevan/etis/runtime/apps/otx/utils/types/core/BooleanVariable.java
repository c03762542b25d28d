package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's BooleanVariable (the host runtime is not in this code base): a boolean variable.
 */
public class BooleanVariable extends GuardedValue<Boolean> {

    public BooleanVariable(boolean value) {
        super(value);
    }
}
