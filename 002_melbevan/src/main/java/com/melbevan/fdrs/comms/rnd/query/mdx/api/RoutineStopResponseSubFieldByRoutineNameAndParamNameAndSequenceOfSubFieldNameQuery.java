/*
 * Query yielding a List of SubField through a RoutineNameAndParamNameAndSubFieldNameFilter, typed
 * like the sub-field-name stop variant.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery
        extends Query<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter> {
}
