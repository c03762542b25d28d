/*
 * Query yielding a List of SubField for a RoutineNameAndParamNameAndSubFieldNameFilter, sharing
 * that typing with the sub-field-name variant.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery
        extends Query<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
