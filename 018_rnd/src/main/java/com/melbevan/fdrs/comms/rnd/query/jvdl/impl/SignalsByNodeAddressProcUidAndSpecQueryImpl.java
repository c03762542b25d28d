/*
 * Retrieves a list of SignalType matching a spec, a node address and a proc uid from an
 * IdAndNodeAddressAndProcUidFilter. The constructor hands everything to AbstractQuery, and this
 * class only supplies the resource key.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressAndProcUidFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySpecAndNodeAddressAndProcUid;

import java.util.List;

public class SignalsByNodeAddressProcUidAndSpecQueryImpl extends AbstractQuery<List<SignalType>, IdAndNodeAddressAndProcUidFilter> implements SignalsByNodeAddressProcUidAndSpecQuery {

  public SignalsByNodeAddressProcUidAndSpecQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
    Class<? extends Query> queryClass, IdAndNodeAddressAndProcUidFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }


  @Override
  protected ResourceKey getQueryResourceKey() {
    // The filter's generic id goes into the key's spec position, first, followed by node address
    // and proc uid. The DID query takes the same filter type, so it is the key class that makes
    // this id count as a spec.
    return new SignalKeyBySpecAndNodeAddressAndProcUid(getQueryFilter().getId(), getQueryFilter().getNodeAddress(), getQueryFilter().getProcUid());
  }

}
