/*
 * Returns the list of signals stored under the filter's module address. The key is a
 * SignalKeyByModuleAddress, and doSubQuery passes the stored object on without filtering.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByModuleAddress;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

public class SignalByModuleAddressQueryImpl extends
        AbstractQuery<List<Signal>, ModuleAddressFilter> implements SignalByModuleAddressQuery
{

    public SignalByModuleAddressQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
            Class<? extends Query> queryClass, ModuleAddressFilter moduleAddressFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, moduleAddressFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        return new SignalKeyByModuleAddress(getQueryFilter().getAddress());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {
        // The unchecked cast checks only that the object is a List, not its element types. A null
        // result passes through as null.
        List<Signal> commandList = (List<Signal>) objectStoreResult;

        return (U) commandList;
    }

}
