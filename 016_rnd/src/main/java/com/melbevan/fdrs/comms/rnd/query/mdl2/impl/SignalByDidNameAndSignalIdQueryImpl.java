/*
 * Looks up a SignalType by DID name and signal id by building a SignalsKeyByDidNameAndSignalId
 * from the filter. This class overrides nothing else, so AbstractQuery's own handling of the
 * stored result applies.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidNameAndSignalIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidNameAndSignalIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalsKeyByDidNameAndSignalId;

public class SignalByDidNameAndSignalIdQueryImpl extends
        AbstractQuery<SignalType, DidNameAndSignalIdFilter> implements
        SignalByDidNameAndSignalIdQuery
{

    public SignalByDidNameAndSignalIdQueryImpl(QueryFactory queryFactory,
                                         ResourceRetriever resourceRetriever,
                                         QueryExecutor queryExecutor,
                                         Class<? extends Query> queryClass,
                                         DidNameAndSignalIdFilter queryFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        // Both filter values go into the key unchanged and in this order: DID name first, then
        // signal id.
        return new SignalsKeyByDidNameAndSignalId(getQueryFilter().getDidName(),
                                                  getQueryFilter().getSignalId());
    }
}
