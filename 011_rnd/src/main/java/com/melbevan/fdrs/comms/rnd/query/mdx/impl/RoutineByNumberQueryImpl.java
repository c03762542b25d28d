/*
 * Finds one routine by its number: unlike the by-name lookup, the result type is a single Routine,
 * and the NumberFilter's number becomes a RoutineKeyByNumber.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

public class RoutineByNumberQueryImpl
extends AbstractQuery<Routine, NumberFilter>
implements RoutineByNumberQuery {

    /**
     * Arguments go unchanged to AbstractQuery; this class adds no fields.
     */
    public RoutineByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor, Class<? extends Query> queryClass,
            NumberFilter queryFilter) {

        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The number-based parameter query casts the result for this key to a single Routine,
        // consistent with this class's result type; the number is passed to the key without any
        // check here.
        return new RoutineKeyByNumber(getQueryFilter().getNumber());
    }
}
