/*
 * Filter holding a routine name and a param name as strings, each with its own setter and getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface RoutineNameAndParamNameFilter extends QueryFilter {
    void setRoutineName(String routineName);

    void setParamName(String paramName);

    String getRoutineName();

    String getParamName();
}
