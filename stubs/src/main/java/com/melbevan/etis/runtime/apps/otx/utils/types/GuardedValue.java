package com.melbevan.etis.runtime.apps.otx.utils.types;

/**
 * Stand-in for the OTX runtime's guarded value (the host runtime is not in this code base): a
 * value that several threads read and write.
 */
public class GuardedValue<T> {

    private T value;

    public GuardedValue(T value) {
        this.value = value;
    }

    public synchronized T getValue() {
        return value;
    }

    public synchronized void setValue(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
