package com.melbevan.etis.runtime.services.ui.screens.arguments;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the host runtime's OutboundArgument (the host runtime is not in this code base): a value the screen hands back.
 */
public class OutboundArgument extends Argument {

    public OutboundArgument(String name, GuardedValue<?> value) {
        super(name, value);
    }
}
