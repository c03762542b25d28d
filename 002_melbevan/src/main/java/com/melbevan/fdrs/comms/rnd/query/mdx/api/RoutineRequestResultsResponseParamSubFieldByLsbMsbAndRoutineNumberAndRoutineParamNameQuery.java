/*
 * Query yielding a List of SubField, selected through a NumberAndNameAndLsbMsbFilter, and
 * declaring no members beyond that typing.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery
        extends Query<List<SubField>, NumberAndNameAndLsbMsbFilter> {
}
