/*
 * Returns the signals stored under the filter's spec. The key is a SignalKeyBySpec, and doSubQuery
 * passes the stored list on untouched.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalBySpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SpecFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyBySpec;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

public class SignalBySpecQueryImpl extends AbstractQuery<List<Signal>, SpecFilter> implements
        SignalBySpecQuery
{

    public SignalBySpecQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor, Class<? extends Query> queryClass, SpecFilter specFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, specFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        return new SignalKeyBySpec(getQueryFilter().getSpec());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {
        // The unchecked cast checks only that the object is a List, not its element types. A null
        // result is returned as null.
        List<Signal> commandList = (List<Signal>) objectStoreResult;

        return (U) commandList;
    }

}
