/*
 * Picks a single Signal out of a stored list by DID name, signal id and sub-field LSB and MSB.
 * getQueryResourceKey puts all four filter values into a SignalKeyByDidAndSignalIdAndLsbAndMsb.
 * doSubQuery then scans the list it is handed and returns the first signal equal on all four.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidAndSignalIdLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByDidAndSignalIdAndLsbAndMsb;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

public class SignalByDidAndSignalIdLsbMsbQueryImpl extends
        AbstractQuery<Signal, DidAndSignalIdLsbMsbFilter> implements
        SignalByDidAndSignalIdLsbMsbQuery
{

    public SignalByDidAndSignalIdLsbMsbQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
            Class<? extends Query> queryClass,
            DidAndSignalIdLsbMsbFilter queryFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        // The LSB and MSB are ints in the filter but go into the key as decimal strings. For
        // example, LSB 0 and MSB 7 become "0" and "7".
        return new SignalKeyByDidAndSignalIdAndLsbAndMsb(getQueryFilter().getDid(),
                                                         getQueryFilter().getSignalId(),
                                                         Integer.toString(getQueryFilter().getSubFieldLsb()),
                                                         Integer.toString(getQueryFilter().getSubFieldMsb()));
    }

    // Returns the first signal matching DID, signal id, LSB and MSB of the filter.
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {
        // The unchecked cast only checks that the object is a List. The elements are cast to
        // Signal only as the loop reads them, and the list itself must not be null.
        List<Signal> signalList = (List<Signal>) objectStoreResult;

        for (Signal signal : signalList)
        {
            // Null elements are skipped. Matching uses equals on the DID name and signal id, so
            // those must be non-null, and == on LSB and MSB. For example, with filter (D1, S7, 0,
            // 7), the signals (D1, S7, 0, 15) and (D1, S7, 0, 7) return the second.
            if (signal != null && signal.getDidName().equals(getQueryFilter().getDid())
                    && signal.getSignalId().equals(getQueryFilter().getSignalId())
                    && signal.getLsb() == getQueryFilter().getSubFieldLsb()
                    && signal.getMsb() == getQueryFilter().getSubFieldMsb()) { return (U) signal; }
        }
        // Null means no element matched all four values.
        return null;
    }
}
