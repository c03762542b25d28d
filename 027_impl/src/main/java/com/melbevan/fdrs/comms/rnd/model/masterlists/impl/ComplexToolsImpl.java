/*
 * Wraps a list of complex tools and swaps a null list for an empty one. Equality, hashing and
 * toString all delegate to that list, so two wrappers are equal when their lists hold equal tools
 * in the same order.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ComplexToolsImpl extends AbstractMasterlistObject implements ComplexTools {
    private static final long serialVersionUID = 4684194728283978290L;
    private List<ComplexTool> complexTools = new ArrayList<ComplexTool>();

    public ComplexToolsImpl(List<ComplexTool> complexTools) {
        if (complexTools != null) {
            // The passed list is kept by reference, so changes the caller makes to it later also
            // change this object's hash.
            this.complexTools = complexTools;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(complexTools);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComplexToolsImpl that = (ComplexToolsImpl) o;
        return Objects.equals(complexTools, that.complexTools);
    }

    @Override
    public String toString() {
        return "ComplexToolsImpl{" +
                "complexTools=" + complexTools +
                '}';
    }

    public List<ComplexTool> getComplexTools() {
        return complexTools;
    }
}
