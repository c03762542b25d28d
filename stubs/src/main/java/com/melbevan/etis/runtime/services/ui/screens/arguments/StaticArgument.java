package com.melbevan.etis.runtime.services.ui.screens.arguments;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the host runtime's StaticArgument (the host runtime is not in this code base): a value the screen shows.
 */
public class StaticArgument extends Argument {

    public StaticArgument(String name, GuardedValue<?> value) {
        super(name, value);
    }
}
