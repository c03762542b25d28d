/*
 * Pairs a tool id with a parameter set and a list of parameter overrides. The overrides list is
 * never null, because a null argument leaves the preset empty ArrayList in place. Equality and
 * hashing use all three fields and delegate to the nested objects' own equals.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.ParameterSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ComplexToolImpl extends AbstractMasterlistObject implements ComplexTool  {

    private static final long serialVersionUID = -3585021453190125740L;
    private final String id;
    private ParameterSet parameterSet;
    /**
     * This initial empty list is kept only when the constructor receives null.
     */
    private List<ParameterOverride> overrides = new ArrayList<ParameterOverride>();

    public ComplexToolImpl(String id, ParameterSet parameterSet, List<ParameterOverride> overrides) {
        this.id = id;
        this.parameterSet = parameterSet;
        if (overrides != null) {
            // The caller's list itself is stored, not a copy, so later changes through
            // getOverrides or by the caller show up in both places and change hashCode.
            this.overrides = overrides;
        }
    }

    public ParameterSet getParameterSet() {
        return parameterSet;
    }

    public List<ParameterOverride> getOverrides() {
        return overrides;
    }

    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, parameterSet, overrides);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComplexToolImpl that = (ComplexToolImpl) o;
        // Because null overrides become an empty list, a tool built with null overrides equals one
        // built with an empty list, provided the id and parameter set match.
        return Objects.equals(id, that.id) &&
                Objects.equals(parameterSet, that.parameterSet) &&
                Objects.equals(overrides, that.overrides);
    }

    @Override
    public String toString() {
        return "ComplexToolImpl{" +
                "id='" + id + '\'' +
                ", parameterSet=" + parameterSet +
                ", overrides=" + overrides +
                '}';
    }
}
