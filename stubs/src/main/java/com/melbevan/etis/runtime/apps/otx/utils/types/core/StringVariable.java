package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's StringVariable (the host runtime is not in this code base).
 */
public class StringVariable extends GuardedValue<String> {

    public StringVariable() {
        super(null);
    }

    public StringVariable(String value) {
        super(value);
    }
}
