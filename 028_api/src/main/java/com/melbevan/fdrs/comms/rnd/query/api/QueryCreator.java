package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

/**
 * The factory function of {@link QueryFactory}. It is declared apart from that generic interface
 * so that it keeps its own type parameters when called on a raw QueryFactory: the result has the
 * type of the query class asked for.
 */
public interface QueryCreator
{
  public <R, F extends QueryFilter, T extends Query<R, F>> T createQuery(final ResourceRetriever resourceRetriever, final Class<T> queryClass) throws QueryException;
}
