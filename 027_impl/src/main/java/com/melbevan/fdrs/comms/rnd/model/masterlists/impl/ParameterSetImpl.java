/*
 * Holds an ordered list of parameters and defaults to an empty list when given null. Equality and
 * hashing go through that list, so sets holding the same parameters in a different order are
 * unequal.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParameterSetImpl extends AbstractMasterlistObject implements ParameterSet  {

    private static final long serialVersionUID = 8610476063190958957L;
    private List<Parameter> parameters = new ArrayList<Parameter>();

    public ParameterSetImpl(List<Parameter> parameters) {
        if (parameters != null) {
            // The passed list itself is kept; adding to it later changes this set's hash, so fill
            // it before placing the set in a hash-based collection.
            this.parameters = parameters;
        }
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    @Override
    public int hashCode() {
        return Objects.hash(parameters);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParameterSetImpl that = (ParameterSetImpl) o;
        return Objects.equals(parameters, that.parameters);
    }

    @Override
    public String toString() {
        return "ParameterSetImpl{" +
                "parameters=" + parameters +
                '}';
    }
}
