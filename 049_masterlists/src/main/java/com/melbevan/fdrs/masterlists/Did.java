/*
 * Serializable entry with a string id and type, a BigInteger size, and caller-typed lists of
 * DidOverride and Signal entries.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

public interface Did extends Serializable {
    String getId();

    String getType();

    BigInteger getSize();

    <T extends DidOverride> List<T> getDidOverrides();

    <T extends Signal> List<T> getSignals();
}
