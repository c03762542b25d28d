/*
 * Finds routines by name, typed as a List of Routine rather than a single routine; the only filter
 * value read is the NameFilter's name, which becomes a RoutineKeyByName.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

public class RoutineByNameQueryImpl
        extends AbstractQuery<List<Routine>, NameFilter>
        implements RoutineByNameQuery {

    /**
     * Arguments go unchanged to AbstractQuery; no extra state is kept.
     */
    public RoutineByNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor, Class<? extends Query> queryClass,
            NameFilter queryFilter) {

        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The name-based parameter and sub-field queries build this same key type, and their
        // doSubQuery casts the retrieved result to a list of routines, in line with this query's
        // result type.
        return new RoutineKeyByName(getQueryFilter().getName());
    }
}
