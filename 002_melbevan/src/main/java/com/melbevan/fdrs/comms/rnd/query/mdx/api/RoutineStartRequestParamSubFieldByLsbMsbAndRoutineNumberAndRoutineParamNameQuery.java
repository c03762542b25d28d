/*
 * Query yielding a List of SubField through a NumberAndNameAndLsbMsbFilter, keyed by routine
 * number rather than routine name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery
        extends Query<List<SubField>, NumberAndNameAndLsbMsbFilter> {
}
