/*
 * Serializable wrapper around a list of the ConverterOverride entries that Signal also returns
 * directly.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.util.List;

public interface ConverterOverrides extends Serializable {
    List<ConverterOverride> getConverterOverrides();
}
