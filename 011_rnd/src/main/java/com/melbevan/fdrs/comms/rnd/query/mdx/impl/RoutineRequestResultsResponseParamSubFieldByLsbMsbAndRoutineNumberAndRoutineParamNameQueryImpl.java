package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * Query for the sub-fields of a routine response parameter that match a given LSB and MSB.
 *
 */
/*
 * Get the Routine associated with the given number. From the Routine's response parameter list get the
 * Response parameter identified by "Name". If this parameter has a sequence-of definition, every one of
 * its sub-fields whose LSB and MSB match the given values is returned. Sub-fields can overlap, so there
 * may be multiple sub-fields with the same LSB and MSB.
 */
public class RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl
        extends AbstractQuery<List<SubField>, NumberAndNameAndLsbMsbFilter>
        implements RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery {

    public RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl(
                    QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                    Class<? extends Query> queryClass, NumberAndNameAndLsbMsbFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // Only the routine number is in the key. The parameter name and bit positions are applied
        // in doSubQuery.
        return new RoutineKeyByNumber(getQueryFilter().getNumber());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {

        // Always returned as a list, which is empty when nothing matches and never null.
        List<com.melbevan.fdrs.core.model.common.api.SubField> result = new ArrayList<>();

        // A routine-number key yields a single Routine.
        Routine routine = (Routine) objectStoreResult;
        for (RoutineParam routineParam : routine
                .getRoutineRequestResultsParameters().getRoutineResponseParameters().getRoutineParam()) {
            // Parameters without a sequence-of definition are skipped even when the name matches.
            // Every parameter with a matching name contributes, so results can come from more than
            // one parameter.
            if (routineParam.getName().equals(getQueryFilter().getName())
                    && routineParam.getSequenceOf() != null) {
                for (com.melbevan.fdrs.core.model.common.api.SubField subField : routineParam.getSubFields()) {
                    // The cast runs before the bit comparison, so every sub-field of a matched
                    // parameter must be the mdx SubField type, not just the ones returned.
                    com.melbevan.etis.runtime.mdx.SubField field = (com.melbevan.etis.runtime.mdx.SubField) subField;
                    // Both bit positions must match exactly. E.g. a filter with LSB 0 and MSB 7
                    // accepts a sub-field spanning bits 0 to 7 but not one spanning 0 to 3.
                    // Overlapping sub-fields with equal positions are all kept.
                    if (subField.getLeastSigBit() == getQueryFilter().getLsb()
                            && subField.getMostSigBit() == getQueryFilter().getMsb()) {
                        ((List) result).add(field);
                    }
                }
            }
        }
        return (U) result;
    }
}
