/*
 * Serializable wrapper around a list of Parameter entries, used by ComplexTool and
 * ParameterOverride.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.util.List;

public interface ParameterSet extends Serializable {
    List<Parameter> getParameters();
}
