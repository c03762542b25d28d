/*
 * Immutable triple of id, type and value strings whose equals, hashCode and toString are all built
 * from those same three fields, any of which may be null.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.Parameter;

import java.util.Objects;

/**
 * One parameter of a parameter set: its id, type and value. Equal by value, so equal parameter
 * sets are found equal.
 */
public class ParameterImpl extends AbstractMasterlistObject implements Parameter {

    private static final long serialVersionUID = 1L;
    private final String id;
    private final String type;
    private final String value;

    public ParameterImpl(String id, String type, String value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching exact classes keeps a subclass instance from equalling a ParameterImpl with the
        // same fields, so equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ParameterImpl that = (ParameterImpl) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(type, that.type) &&
                Objects.equals(value, that.value);
    }

    @Override
    public String toString() {
        // Id p1, type int and value 5 print as ParameterImpl{id='p1', type='int', value='5'}, and
        // a null field prints as 'null'.
        return "ParameterImpl{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
