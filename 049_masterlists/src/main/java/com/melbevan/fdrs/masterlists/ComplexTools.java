/*
 * Serializable wrapper around the ComplexTool list that Module, Signal and Command expose.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.util.List;

public interface ComplexTools extends Serializable {
    List<ComplexTool> getComplexTools();
}
