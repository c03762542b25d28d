/*
 * Query yielding one RoutineParam through a RoutineNameAndParamNameFilter, adding no members.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineStopParamsByRoutineNameAndParamNameQuery
        extends Query<RoutineParam, RoutineNameAndParamNameFilter> {
}
