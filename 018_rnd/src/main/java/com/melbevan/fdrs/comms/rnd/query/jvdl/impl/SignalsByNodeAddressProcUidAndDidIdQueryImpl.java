/*
 * Retrieves a list of SignalType matching a DID, a node address and a proc uid, all taken from an
 * IdAndNodeAddressAndProcUidFilter. The constructor forwards everything to AbstractQuery, and only
 * the resource key is defined here.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressAndProcUidFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyByDidAndModuleAddressAndProcUid;

import java.util.List;

public class SignalsByNodeAddressProcUidAndDidIdQueryImpl extends AbstractQuery<List<SignalType>, IdAndNodeAddressAndProcUidFilter> implements
    SignalsByNodeAddressProcUidAndDidIdQuery {

  public SignalsByNodeAddressProcUidAndDidIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
    Class<? extends Query> queryClass, IdAndNodeAddressAndProcUidFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // The filter's generic id is passed first, into the key's DID position, ahead of node address
    // and proc uid. The spec query reuses the same filter type, so only the key class decides
    // whether that id is read as a DID.
    return new SignalKeyByDidAndModuleAddressAndProcUid(getQueryFilter().getId(), getQueryFilter().getNodeAddress(), getQueryFilter().getProcUid());
  }
}
