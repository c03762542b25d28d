/*
 * Query for one Did, picked out by three values held in an IdAndNodeAddressAndProcUidFilter. The
 * class only supplies AbstractQuery's resource key, and its result type is a single Did rather
 * than a list.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidByNodeAddressProcUidAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressAndProcUidFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.DidKeyByIdAndNodeAddressAndProcUid;

public class DidByNodeAddressProcUidAndDidIdQueryImpl extends AbstractQuery<Did, IdAndNodeAddressAndProcUidFilter>
implements DidByNodeAddressProcUidAndDidIdQuery {

  public DidByNodeAddressProcUidAndDidIdQueryImpl(QueryFactory queryFactory,
      ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
      Class<? extends Query> queryClass, IdAndNodeAddressAndProcUidFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // The key is built from the filter's current id, node address and proc uid, in that argument
    // order; any of the three left unset reaches the key as null, so all should be filled before
    // this runs.
    return new DidKeyByIdAndNodeAddressAndProcUid(getQueryFilter().getId(),
        getQueryFilter().getNodeAddress(), getQueryFilter().getProcUid());
  }

}
