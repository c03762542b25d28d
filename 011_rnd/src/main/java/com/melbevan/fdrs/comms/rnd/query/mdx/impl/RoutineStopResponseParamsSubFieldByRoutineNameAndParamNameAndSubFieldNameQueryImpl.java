/*
 * Collects sub-fields from the stop-response parameters of routines that match the filter's
 * routine name, parameter name and sub-field name. getQueryResourceKey builds the store key from
 * the routine name only. doSubQuery gets the store result as an untyped value and narrows it in
 * memory by parameter name and then by sub-field name. The result is a list of every match, never
 * a single item.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;
import java.util.List;

public class RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl
    extends AbstractQuery<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter> implements
            RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery {

    public RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
            Class<? extends Query> query, RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, query, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // Only the routine name goes into the key, so matching on parameter and sub-field names
        // happens later in doSubQuery.
        return new RoutineKeyByName(getQueryFilter().getRoutineName());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        List<SubField> result = new ArrayList<>();

        // The cast is unchecked, so the elements are not verified here; a store result holding
        // other types fails with ClassCastException only when the loop reads an element.
        List<Routine> routines = (List<Routine>) objectStoreResult;
        for (Routine routine : routines) {
            // Only the response parameters under the routine's stop parameters are searched, and
            // each getter in this chain must return non-null for the loop to run.
            for (RoutineParam routineParam : routine.getRoutineStopParameters().getRoutineResponseParameters()
                    .getRoutineParam()) {
                if (routineParam.getName().equals(getQueryFilter().getParamName())) {
                    for (com.melbevan.fdrs.core.model.common.api.SubField subField : routineParam.getSubFields()) {
                        // The cast runs before the name test, so every sub-field of a matching
                        // parameter must be the mdx SubField type, not only the ones that are
                        // kept.
                        SubField field = (SubField) subField;
                        if (subField.getName().equals(getQueryFilter().getSubFieldName())) {
                            // Matches are kept in the order they are found, and duplicates are not
                            // removed; for example, two routines that each have one matching
                            // sub-field give a list of two. No match gives an empty list, not
                            // null.
                            result.add(field);
                        }
                    }
                }
            }
        }
        return (U) result;
    }
}
