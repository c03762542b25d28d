/*
 * Retrieves a list of SignalType for one node address, keyed through an IdAndNodeAddressFilter.
 * The constructor only forwards its arguments to AbstractQuery. The key override is the only
 * behaviour this class adds.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyByModuleAddressAndProcUid;

import java.util.List;

public class SignalsByNodeAddressAndProcUidQueryImpl extends AbstractQuery<List<SignalType>, IdAndNodeAddressFilter> implements SignalsByNodeAddressAndProcUidQuery {

  public SignalsByNodeAddressAndProcUidQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
    Class<? extends Query> queryClass, IdAndNodeAddressFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // The node address goes first and the filter's generic id second, so that id fills the slot
    // the key and query names call proc uid. A caller must therefore put the proc uid value into
    // the filter's id.
    return new SignalKeyByModuleAddressAndProcUid(getQueryFilter().getNodeAddress(), getQueryFilter().getId());
  }

}
