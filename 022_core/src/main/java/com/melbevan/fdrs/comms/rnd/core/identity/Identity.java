/*
 * Contract for identity objects: it redeclares equality, hashing and text form, and exposes the
 * wrapped value.
 */
package com.melbevan.fdrs.comms.rnd.core.identity;

public interface Identity {

    @Override
    boolean equals(Object otherObject);

    @Override
    int hashCode();

    @Override
    String toString();

    Object getValue();
}
