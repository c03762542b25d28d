/*
 * Finds a routine response parameter by routine number and parameter name. The
 * NumberAndNameFilter's number becomes a RoutineKeyByNumber, and doSubQuery takes the single
 * retrieved routine and scans its response parameters for the filter's name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

public class RoutineRequestResultsResponseParamByNameAndRoutineNumberQueryImpl
        extends AbstractQuery<RoutineParam, NumberAndNameFilter>
    implements RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery {

    public RoutineRequestResultsResponseParamByNameAndRoutineNumberQueryImpl(QueryFactory queryFactory,
                                                                     ResourceRetriever resourceRetriever,
                                                                     QueryExecutor queryExecutor,
                                                                     Class<? extends Query> queryClass,
                                                                     NumberAndNameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // Only the number reaches the key; the name is applied later in doSubQuery.
        return new RoutineKeyByNumber(getQueryFilter().getNumber());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        // A single routine is expected here, not a list, matching the result type of the by-number
        // routine query.
        Routine routine = (Routine) objectStoreResult;
        // Starts as null, so a routine without a matching response parameter yields a null result.
        RoutineParam result = null;
        for (com.melbevan.etis.runtime.mdx.RoutineParam routineParam : routine.getRoutineRequestResultsParameters()
                .getRoutineResponseParameters().getRoutineParam()) {
            if (routineParam.getName().equals(getQueryFilter().getName())) {
                result = routineParam;
                // Breaking keeps the first match; if two response parameters share a name, the
                // earlier one in list order is returned.
                break;
            }
        }
        // The caller receives either null or the matched RoutineParam, cast unchecked to U.
        return (U) result;
    }
}
