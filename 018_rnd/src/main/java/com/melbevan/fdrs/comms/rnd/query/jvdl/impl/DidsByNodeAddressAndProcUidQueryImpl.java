/*
 * Query returning a list of Did values, fed by an IdAndNodeAddressFilter. Like the other query
 * classes here, it adds only the mapping from filter to resource key.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidsByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.DidKeyByNodeAddressAndProcUid;

import java.util.List;

public class DidsByNodeAddressAndProcUidQueryImpl extends AbstractQuery<List<Did>, IdAndNodeAddressFilter>
        implements DidsByNodeAddressAndProcUidQuery {

  public DidsByNodeAddressAndProcUidQueryImpl(QueryFactory queryFactory,
      ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
      Class<? extends Query> queryClass, IdAndNodeAddressFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // Only the node address and id are read from the filter, and the id goes in as the key's
    // second argument, so whatever the key expects second must be set through setId before this
    // call.
    return new DidKeyByNodeAddressAndProcUid(getQueryFilter().getNodeAddress(), getQueryFilter().getId());
  }

}
