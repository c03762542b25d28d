package com.melbevan.fdrs.comms.rnd.core.identity;

/**
 * Identity held by one value: two identities of the same class are equal when their values are,
 * and the hash and text of an identity are those of its value.
 */
public abstract class AbstractIdentity implements Identity {

    /** The value this identity stands for. */
    private final Object value;

    protected AbstractIdentity(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        Object otherValue = ((AbstractIdentity) otherObject).value;
        return value == null ? otherValue == null : value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    /**
     * The value's text, so that identities can be joined into other identities' hashes.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
