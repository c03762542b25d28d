/*
 * Query yielding one RoutineParam through a NumberAndNameFilter keyed by routine number.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineStartResponseParamByNameAndRoutineNumberQuery
        extends Query<RoutineParam, NumberAndNameFilter> {
}
