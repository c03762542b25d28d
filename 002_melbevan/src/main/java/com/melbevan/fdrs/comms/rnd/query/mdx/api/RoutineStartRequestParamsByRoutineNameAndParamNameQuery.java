/*
 * Query yielding one RoutineParam for a RoutineNameAndParamNameFilter, adding no members of its
 * own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineStartRequestParamsByRoutineNameAndParamNameQuery
        extends Query<RoutineParam, RoutineNameAndParamNameFilter> {
}
