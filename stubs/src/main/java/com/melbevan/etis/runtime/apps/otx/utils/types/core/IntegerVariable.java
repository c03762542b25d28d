package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's IntegerVariable (the host runtime is not in this code base).
 */
public class IntegerVariable extends GuardedValue<Long> {

    public IntegerVariable(long value) {
        super(value);
    }

    public void setValue(long value) {
        super.setValue(value);
    }

    public void setValue(IntegerVariable value) {
        super.setValue(value.getValue());
    }

    public long primitive() {
        return getValue();
    }
}
