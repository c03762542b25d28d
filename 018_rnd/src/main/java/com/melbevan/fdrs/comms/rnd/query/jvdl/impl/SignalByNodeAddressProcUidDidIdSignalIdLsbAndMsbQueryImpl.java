/*
 * Looks up a single SignalType by a six-part composite key. The key adds the filter's lsb and msb
 * values to the signal id, DID id, node address and proc uid. The constructor passes every
 * collaborator and the filter unchanged to AbstractQuery. The key method reads the current filter
 * each time it is called.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySignalIdDidLsbMsbNodeAndProcUid;

public class SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQueryImpl extends
        AbstractQuery<SignalType, NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter> implements SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery{

    public SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
            Class<? extends Query> queryClass, NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    protected ResourceKey getQueryResourceKey() {
        // Arguments follow the key's order: signal id, DID id, lsb, msb, node address, proc uid.
        // Keep lsb before msb, because a swap still compiles if the two share a type but builds a
        // different key.
        return new SignalKeyBySignalIdDidLsbMsbNodeAndProcUid(getQueryFilter().getSignalId(),
                getQueryFilter().getDidId(), getQueryFilter().getLsb(), getQueryFilter().getMsb(),
                getQueryFilter().getNodeAddress(), getQueryFilter().getProcUid());
    }

}
