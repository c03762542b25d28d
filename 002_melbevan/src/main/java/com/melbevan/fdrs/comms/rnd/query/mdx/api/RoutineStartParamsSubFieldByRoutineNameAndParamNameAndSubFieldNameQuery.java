/*
 * Query yielding a List of SubField for a RoutineNameAndParamNameAndSubFieldNameFilter; only the
 * interface type separates it from the sequence-of variant.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery
        extends Query<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
