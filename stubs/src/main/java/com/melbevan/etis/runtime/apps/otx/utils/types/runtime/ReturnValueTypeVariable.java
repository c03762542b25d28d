package com.melbevan.etis.runtime.apps.otx.utils.types.runtime;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's return-value variable (the host runtime is not in this code
 * base): the name of the button a user pressed.
 */
public class ReturnValueTypeVariable extends GuardedValue<String> {

    public ReturnValueTypeVariable(String value) {
        super(value);
    }

    public String stringValue() {
        return getValue();
    }
}
