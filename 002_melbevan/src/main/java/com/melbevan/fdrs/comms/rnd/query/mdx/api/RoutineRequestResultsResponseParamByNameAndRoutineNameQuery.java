/*
 * Query yielding one RoutineParam, selected through a RoutineNameAndParamNameFilter that carries
 * both names.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineRequestResultsResponseParamByNameAndRoutineNameQuery
        extends Query<RoutineParam, RoutineNameAndParamNameFilter> {
}
