/*
 * Returns the signal types stored under a DID id, keeping only those whose spec equals the
 * filter's. The key is a SubfieldsKeyByDidId from the id alone, and the spec is applied only in
 * doSubQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdAndSpecFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidIdAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SubfieldsKeyByDidId;

import java.util.ArrayList;
import java.util.List;

public class SignalByDidIdAndSpecQueryImpl extends
        AbstractQuery<List<SignalType>, IdAndSpecFilter> implements SignalByDidIdAndSpecQuery
{

    public SignalByDidIdAndSpecQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
            Class<? extends Query> queryClass, IdAndSpecFilter idAndSpecFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, idAndSpecFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        // The spec is not part of the key.
        return new SubfieldsKeyByDidId(getQueryFilter().getId());
    }

    // Keeps only the signals whose spec equals the filter's spec.
    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {
        String filterSpec = getQueryFilter().getSpec();
        // The list must not be null, and each element must be a non-null SignalType with a
        // non-null spec, since getSpec().equals is called on it.
        List<SignalType> signalList = (List<SignalType>) objectStoreResult;
        // A new list is built, so the stored list is left as it was. With no matches the result is
        // empty, not null.
        List<SignalType> filteredSignalList = new ArrayList<SignalType>();

        for (int i = 0; i < signalList.size(); i++)
        {
            // Order is kept. For example, specs A, B, A with filter spec A keep the first and
            // third elements.
            if (signalList.get(i).getSpec().equals(filterSpec))
            {
                filteredSignalList.add(signalList.get(i));
            }
        }

        return (U) filteredSignalList;
    }

}
