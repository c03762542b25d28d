/*
 * Query yielding one SubField for a RoutineNameAndParamNameAndSubFieldNameFilter; only its
 * interface type separates it from its sibling lookup.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery
        extends Query<SubField, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
