/*
 * Query for a single Converter looked up by id. The factory gives it an IdFilter, and the only
 * thing it adds to AbstractQuery is turning that filter into a resource key.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.ConverterKeyById;

public class ConverterByIdQueryImpl extends AbstractQuery<Converter, IdFilter>
    implements ConverterByIdQuery {

  public ConverterByIdQueryImpl(QueryFactory queryFactory,
      ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
      Class<? extends Query> queryClass, IdFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // The filter is read when this is called, not at construction, so the id must be set on the
    // filter before the key is requested; the key carries only that id.
    return new ConverterKeyById(getQueryFilter().getId());
  }

}
