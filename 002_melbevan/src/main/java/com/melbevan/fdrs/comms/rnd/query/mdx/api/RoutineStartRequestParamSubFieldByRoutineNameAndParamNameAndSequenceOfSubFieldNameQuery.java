/*
 * Query yielding a List of SubField for a RoutineNameAndParamNameAndSubFieldNameFilter, typed the
 * same as the other sequence-of sub-field lookups.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery
        extends Query<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
