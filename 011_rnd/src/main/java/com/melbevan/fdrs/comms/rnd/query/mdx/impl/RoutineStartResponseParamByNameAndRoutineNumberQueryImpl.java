/*
 * Fetches a single routine by its number and returns the start-response parameter whose name
 * equals the filter's name, or null when no parameter matches. Unlike the name-keyed queries here,
 * doSubQuery treats the object store result as one Routine rather than a list. This fits the
 * number key that getQueryResourceKey builds from the filter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamByNameAndRoutineNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

public class RoutineStartResponseParamByNameAndRoutineNumberQueryImpl
    extends AbstractQuery<RoutineParam, NumberAndNameFilter>
    implements RoutineStartResponseParamByNameAndRoutineNumberQuery {

  public RoutineStartResponseParamByNameAndRoutineNumberQueryImpl(
      QueryFactory queryFactory,
      ResourceRetriever resourceRetriever,
      QueryExecutor queryExecutor,
      Class<? extends Query> queryClass,
      NumberAndNameFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    return new RoutineKeyByNumber(getQueryFilter().getNumber());
  }

  @Override
  protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
    // The cast assumes that a number key resolves to exactly one routine object, not a list.
    Routine routine = (Routine) objectStoreResult;
    RoutineParam found = null;

    // The loop stops at the first name match, so when names repeat the earliest parameter is
    // returned; if there are no parameters, found stays null.
    for (RoutineParam routineParam : routine.getRoutineStartParameters()
        .getRoutineResponseParameters().getRoutineParam()) {
      if (routineParam.getName().equals(getQueryFilter().getName())) {
        found = routineParam;
        break;
      }
    }
    return (U) found;
  }
}
