package com.melbevan.etis.runtime.services.ui.screens.arguments;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the host runtime's InboundArgument (the host runtime is not in this code base): a value the screen shows and that may change while it is open.
 */
public class InboundArgument extends Argument {

    public InboundArgument(String name, GuardedValue<?> value) {
        super(name, value);
    }
}
