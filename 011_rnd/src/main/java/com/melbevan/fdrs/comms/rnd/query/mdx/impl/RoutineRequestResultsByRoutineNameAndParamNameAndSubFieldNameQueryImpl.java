/*
 * Finds one sub-field of a routine's request parameter by routine, parameter and sub-field name.
 * getQueryResourceKey turns the routine name into a RoutineKeyByName, and doSubQuery receives the
 * retrieved result, casts it to a list of routines and searches it. The parameter and sub-field
 * names are read from the same filter during the search, so an unset name never matches and the
 * result is null.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

public class RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQueryImpl
    extends AbstractQuery<SubField, RoutineNameAndParamNameAndSubFieldNameFilter>
    implements RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery {

    /**
     * Creates an instance of this class.
     *
     * @param queryFactory      instance of QueryFactory to use when query requires a sub-query
     * @param resourceRetriever instance of ResourceRetriever to return data for
     * @param queryExecutor     instance of QueryExecutor to execute this query
     * @param queryClass        the class of Query class that this is an implementation of
     * @param queryFilter       instance of filter used by this query
     */
    public RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQueryImpl(QueryFactory queryFactory,
                                                                                  ResourceRetriever resourceRetriever,
                                                                                  QueryExecutor queryExecutor,
                                                                                  Class<? extends Query> queryClass,
                                        RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // Only the routine name reaches the key; the parameter and sub-field names are applied
        // afterwards in doSubQuery.
        return new RoutineKeyByName(getQueryFilter().getRoutineName());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        // The cast assumes the result for a name key is a list of routines; any other shape fails
        // here with ClassCastException.
        List<Routine> routines = (List<Routine>) objectStoreResult;
        // The search goes routine, then request parameter, then sub-field, and the first match
        // wins: if routines R1 and R2 both have parameter P with sub-field S, R1's sub-field is
        // returned and R2 is never examined.
        for (Routine routine : routines) {
            // Only the request parameters are searched here, not the response parameters that the
            // other name-based query uses.
            for (com.melbevan.etis.runtime.mdx.RoutineParam routineParam : routine.getRoutineRequestResultsParameters()
                    .getRoutineRequestParameters().getRoutineParam()) {
                // The stored name is the receiver of equals, so a null parameter name in the
                // filter never matches and the loop moves on.
                if (routineParam.getName().equals(getQueryFilter().getParamName())) {
                    for (com.melbevan.etis.runtime.mdx.SubField subfield : routineParam.getSubField()) {
                        if (subfield.getName().equals(getQueryFilter().getSubFieldName())) {
                            return (U) subfield;
                        }
                    }
                }
            }
        }
        // Null means no routine, parameter and sub-field combination matched, which includes an
        // empty routine list.
        return null;
    }
}
