/*
 * Finds a routine response parameter by routine name and parameter name. The routine name becomes
 * a RoutineKeyByName, and doSubQuery then takes the retrieved result as a list of routines. It
 * returns the first response parameter whose name equals the filter's parameter name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

public class RoutineRequestResultsResponseParamByNameAndRoutineNameQueryImpl
    extends AbstractQuery<RoutineParam, RoutineNameAndParamNameFilter>
    implements RoutineRequestResultsResponseParamByNameAndRoutineNameQuery {


    public RoutineRequestResultsResponseParamByNameAndRoutineNameQueryImpl(QueryFactory queryFactory,
                                                                     ResourceRetriever resourceRetriever,
                                                                     QueryExecutor queryExecutor,
                                                                     Class<? extends Query> queryClass,
                                                     RoutineNameAndParamNameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The parameter name is not part of the key; it is matched only in doSubQuery.
        return new RoutineKeyByName(getQueryFilter().getRoutineName());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        // The result for a name key is treated as a list of routines, and each one is searched in
        // list order.
        List<Routine> routines = (List<Routine>) objectStoreResult;
        for (com.melbevan.etis.runtime.mdx.Routine routine : routines) {
            // Only response parameters are searched; a parameter of the same name among the
            // request parameters is not considered.
            for (com.melbevan.etis.runtime.mdx.RoutineParam routineParam : routine.getRoutineRequestResultsParameters()
                    .getRoutineResponseParameters().getRoutineParam()) {
                if (routineParam.getName().equals(getQueryFilter().getParamName())) {
                    // Returns at the first match, so if R1 and R2 both define response parameter
                    // P, R1's P is the result.
                    return (U) routineParam;
                }
            }
        }
        // Null when no routine in the list has a matching response parameter, and also when the
        // list is empty.
        return null;
    }
}
