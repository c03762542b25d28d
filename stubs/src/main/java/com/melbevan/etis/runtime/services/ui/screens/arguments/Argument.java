package com.melbevan.etis.runtime.services.ui.screens.arguments;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the host runtime's screen argument (the host runtime is not in this code base): a
 * named value handed to a screen.
 */
public abstract class Argument {

    private final String name;
    private final GuardedValue<?> value;

    protected Argument(String name, GuardedValue<?> value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public GuardedValue<?> getValue() {
        return value;
    }
}
