/*
 * Holds a routine name, a parameter name and a sub-field name as a mutable filter, and derives its
 * identity string from all three. Callers set the names through the setters, and the sub-field
 * query reads each one back through the getters.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameAndSubFieldNameFilter;

public class RoutineNameAndParamNameAndSubFieldNameFilterImpl
        implements RoutineNameAndParamNameAndSubFieldNameFilter {

    /**
     * Package-private and unset by default, so each name starts as null until its setter is
     * called.
     */
    String routineName;
    String paramName;
    String subFieldName;

    @Override
    public FilterIdentity getFilterIdentity() {
        // The identity is the three names joined by "|"; e.g. "R1", "P" and "S" give "R1|P|S".
        // An unset name is joined as the text "null".
        return new FilterIdentityImpl(getRoutineName() + "|" + getParamName() + "|" + getSubFieldName());
    }

    @Override
    public void setRoutineName(String name) {
        routineName = name;
    }

    @Override
    public void setParamName(String name) {
        paramName = name;
    }

    @Override
    public String getRoutineName() {
        return routineName;
    }

    @Override
    public String getParamName() {
        return paramName;
    }

    @Override
    public void setSubFieldName(String name) {
        subFieldName = name;
    }

    @Override
    public String getSubFieldName() {
        return subFieldName;
    }
}
