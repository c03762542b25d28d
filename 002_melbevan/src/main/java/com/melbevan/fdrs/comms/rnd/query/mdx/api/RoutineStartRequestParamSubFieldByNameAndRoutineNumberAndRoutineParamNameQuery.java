/*
 * Query yielding a List of SubField through a NumberAndNameAndSubFieldNameFilter, keyed by routine
 * number rather than name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery
        extends Query<List<SubField>, NumberAndNameAndSubFieldNameFilter> {
}
