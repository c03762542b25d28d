/*
 * Query yielding a List of SubField through a RoutineNameAndParamNameAndSubFieldNameFilter, so
 * several matches come back together.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery
        extends Query<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
