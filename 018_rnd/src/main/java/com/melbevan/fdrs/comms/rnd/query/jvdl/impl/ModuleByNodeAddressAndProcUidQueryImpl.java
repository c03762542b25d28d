/*
 * Query returning a single Module, taking an IdAndNodeAddressFilter; AbstractQuery does the rest,
 * and this class only says which resource key to use.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Module;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.ModuleByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.ModuleKeyByNodeAddressAndProcUid;

public class ModuleByNodeAddressAndProcUidQueryImpl extends AbstractQuery<Module, IdAndNodeAddressFilter>
    implements ModuleByNodeAddressAndProcUidQuery {

  public ModuleByNodeAddressAndProcUidQueryImpl(QueryFactory queryFactory,
      ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
      Class<? extends Query> queryClass, IdAndNodeAddressFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // As in the Dids query, the filter's id goes in as the key's second argument after the node
    // address. Both are read from the filter at call time, so they must be set first or they
    // arrive as null.
    return new ModuleKeyByNodeAddressAndProcUid(getQueryFilter().getNodeAddress(), getQueryFilter().getId());
  }
}
