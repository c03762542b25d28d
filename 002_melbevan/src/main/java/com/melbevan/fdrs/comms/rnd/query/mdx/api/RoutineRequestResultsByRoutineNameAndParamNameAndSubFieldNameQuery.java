/*
 * Query yielding one SubField, selected through the routine-name, param-name and sub-field-name
 * filter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery
        extends Query<SubField, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
