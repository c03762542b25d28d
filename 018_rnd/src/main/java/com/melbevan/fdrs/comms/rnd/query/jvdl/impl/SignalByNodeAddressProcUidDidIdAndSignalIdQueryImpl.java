/*
 * Looks up a single SignalType by building one composite resource key from four values in its
 * filter. The constructor only passes the factory, retriever, executor, query class and filter
 * through to AbstractQuery. Overriding getQueryResourceKey is the only behaviour this class adds.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdAndSignalIdFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdAndSignalIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySignalIdDidNodeAddressAndProcUid;

public class SignalByNodeAddressProcUidDidIdAndSignalIdQueryImpl extends AbstractQuery<SignalType, NodeAddressProcUidDidIdAndSignalIdFilter> implements
    SignalByNodeAddressProcUidDidIdAndSignalIdQuery {

  public SignalByNodeAddressProcUidDidIdAndSignalIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
    Class<? extends Query> queryClass, NodeAddressProcUidDidIdAndSignalIdFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // The key's argument order is signal id, DID id, node address, proc uid, which is not the
    // order in the class name. Swapping two arguments would build a key for a different signal,
    // and the compiler will not catch it if their types match.
    return new SignalKeyBySignalIdDidNodeAddressAndProcUid(getQueryFilter().getSignalId(), getQueryFilter().getDidId(), getQueryFilter().getNodeAddress(), getQueryFilter().getProcUid());
  }

}
