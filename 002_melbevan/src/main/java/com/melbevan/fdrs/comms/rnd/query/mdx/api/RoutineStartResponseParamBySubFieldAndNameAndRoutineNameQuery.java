/*
 * Query yielding one SubField through a RoutineNameAndParamNameAndSubFieldNameFilter, adding no
 * members.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery
        extends Query<SubField, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
