/*
 * Query yielding one SubField for a RoutineNameAndParamNameAndSubFieldNameFilter, typed exactly
 * like the sequence-of variant.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery
        extends Query<SubField, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
