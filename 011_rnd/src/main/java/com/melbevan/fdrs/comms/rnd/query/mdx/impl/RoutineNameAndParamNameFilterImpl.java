/*
 * Mutable two-name filter holding a routine name and a parameter name; its identity is computed
 * from both on each call, and the response-parameter-by-name query reads both values.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameFilter;

public class RoutineNameAndParamNameFilterImpl
        implements RoutineNameAndParamNameFilter {

    /**
     * Both fields start null, and an unset name appears in the identity as the text null; for
     * example, setting only the routine name R1 gives R1|null.
     */
    String routineName;
    String paramName;

    @Override
    public FilterIdentity getFilterIdentity() {
        // The identity is the two names joined by "|"; e.g. "R1" and "P" give "R1|P".
        return new FilterIdentityImpl(getRoutineName() + "|" + getParamName());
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
}
