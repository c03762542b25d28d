/*
 * Filter holding three strings (routine name, param name and sub-field name), each with a setter
 * and getter. It repeats the two-name routine filter's fields rather than inheriting from it.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface RoutineNameAndParamNameAndSubFieldNameFilter extends QueryFilter {
    void setRoutineName(String routineName);

    void setParamName(String paramName);

    void setSubFieldName(String subFieldName);

    String getRoutineName();

    String getParamName();

    String getSubFieldName();
}
