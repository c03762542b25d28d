/*
 * Pairs a string id with a base ParameterSet and a list of ParameterOverride entries.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.util.List;

public interface ComplexTool extends Serializable {
    String getId();

    ParameterSet getParameterSet();

    List<ParameterOverride> getOverrides();
}
