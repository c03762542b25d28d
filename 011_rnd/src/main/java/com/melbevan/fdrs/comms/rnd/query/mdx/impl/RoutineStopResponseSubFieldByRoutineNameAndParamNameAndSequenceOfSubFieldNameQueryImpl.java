/*
 * Collects matching sub-fields from the sequence-of element of a routine's stop-response
 * parameters, not from the parameter's direct sub-fields. The store is keyed on the routine name
 * only. doSubQuery walks each returned routine's stop-response parameters, picks those with the
 * filter's parameter name, and gathers the entries of their sequence-of list whose name equals the
 * filter's sub-field name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;
import java.util.List;

public class RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl
    extends AbstractQuery<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter> implements
            RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery {

    public RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl(
            QueryFactory queryFactory, ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor, Class<? extends Query> query,
            RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {

        super(queryFactory, resourceRetriever, queryExecutor, query, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key carries only the routine name; the parameter name and sub-field name are applied
        // in memory afterwards.
        return new RoutineKeyByName(getQueryFilter().getRoutineName());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        List<SubField> result = new ArrayList<SubField>();

        List<Routine> routines = (List<Routine>) objectStoreResult;
        for (Routine routine : routines) {
            for (RoutineParam routineParam : routine.getRoutineStopParameters().getRoutineResponseParameters()
                    .getRoutineParam()) {
                // Several parameters may share a name, and all of them are searched, not just the
                // first.
                if (routineParam.getName().equals(getQueryFilter().getParamName())) {

                    // A matching parameter with no sequence-of element adds nothing instead of
                    // failing. Sub-fields that sit directly on a parameter are never matched here.
                    if (routineParam.getSequenceOf() != null) {
                        for (com.melbevan.fdrs.core.model.common.api.SubField subField : routineParam.getSequenceOf()
                                .getSubField()) {
                            // The cast comes before the name check, so every entry of the
                            // sequence-of list must be the mdx SubField type.
                            SubField field = (SubField) subField;
                            if (subField.getName().equals(getQueryFilter().getSubFieldName())) {
                                result.add(field);
                            }
                        }
                    }
                }
            }
        }

        // Returns an empty list when nothing matches. The order follows routine order, then
        // parameter order, then sub-field order.
        return (U) result;
    }
}
