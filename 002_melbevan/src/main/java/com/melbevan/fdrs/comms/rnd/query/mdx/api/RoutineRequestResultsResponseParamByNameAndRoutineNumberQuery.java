/*
 * Query yielding one RoutineParam, selected through a NumberAndNameFilter keyed by routine number
 * rather than name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery
        extends Query<RoutineParam, NumberAndNameFilter> {
}
