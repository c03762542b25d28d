package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's BooleanLiteral (the host runtime is not in this code base): a boolean literal.
 */
public class BooleanLiteral extends GuardedValue<Boolean> {

    public BooleanLiteral(boolean value) {
        super(value);
    }
}
