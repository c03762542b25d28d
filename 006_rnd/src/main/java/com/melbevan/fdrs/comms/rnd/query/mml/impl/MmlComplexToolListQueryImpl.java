/*
 * Query for the whole list of complex tools. It carries an EmptyFilter, so the resource key it
 * supplies to AbstractQuery holds no filter values, and every instance builds the same
 * argument-free ComplexToolKey.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mml.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.query.mml.api.MmlComplexToolListQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mml.key.ComplexToolKey;
import com.melbevan.fdrs.masterlists.ComplexTool;

import java.util.List;

public class MmlComplexToolListQueryImpl extends AbstractQuery<List<ComplexTool>, EmptyFilter>
        implements MmlComplexToolListQuery {

    public MmlComplexToolListQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor, Class<? extends Query> queryClass, EmptyFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {

        return new ComplexToolKey();
    }

    /**
     * Returns the object store result unchanged; the cast to U is unchecked, so a wrong type
     * surfaces as ClassCastException only where the caller uses the value.
     */
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {

        return (U)objectStoreResult;
    }
}
