/*
 * Returns the signals stored under a module address, keeping only those whose spec equals the
 * filter's. The key is a SignalKeyByModuleAddress built from the address alone, and doSubQuery
 * applies the spec afterwards.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressAndSpecFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByModuleAddress;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.ArrayList;
import java.util.List;

public class SignalByModuleAddressAndSpecQueryImpl extends
        AbstractQuery<List<Signal>, ModuleAddressAndSpecFilter> implements SignalByModuleAddressAndSpecQuery
{

    public SignalByModuleAddressAndSpecQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
            Class<? extends Query> queryClass, ModuleAddressAndSpecFilter moduleAddressAndSpecFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, moduleAddressAndSpecFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        // This key uses only the address, the same as SignalByModuleAddressQueryImpl, so the spec
        // must be applied in doSubQuery.
        return new SignalKeyByModuleAddress(getQueryFilter().getAddress());
    }

    // Keeps only the signals whose spec equals the filter's spec.
    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {
        String filterSpec = getQueryFilter().getSpec();
        // The list must not be null, and each element and its spec must be non-null.
        List<Signal> signalList = (List<Signal>) objectStoreResult;
        // A fresh list keeps the stored one as it was, and no match gives an empty list. For
        // example, specs A, B, A with filter A keep the first and third signals in order.
        List<Signal> filteredSignalList = new ArrayList<Signal>();

        for (int i = 0; i < signalList.size(); i++)
        {
            if (signalList.get(i).getSpec().equals(filterSpec))
            {
                filteredSignalList.add(signalList.get(i));
            }
        }

        return (U) filteredSignalList;
    }
}
