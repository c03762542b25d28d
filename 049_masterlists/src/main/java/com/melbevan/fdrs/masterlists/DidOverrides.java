/*
 * Serializable wrapper around a list of DidOverride entries whose element subtype is chosen by the
 * caller's type parameter.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.util.List;

public interface DidOverrides extends Serializable {
    <T extends DidOverride> List<T> getDidOverrides();
}
