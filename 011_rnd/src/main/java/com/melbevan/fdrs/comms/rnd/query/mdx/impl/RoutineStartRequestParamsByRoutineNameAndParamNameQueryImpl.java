/*
 * Looks up routines by name and returns the first start-request parameter whose name equals the
 * filter's parameter name, or null if none does. getQueryResourceKey turns the filter's routine
 * name into the lookup key. doSubQuery treats the object store result as a list of routines and
 * scans the list in order.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

public class RoutineStartRequestParamsByRoutineNameAndParamNameQueryImpl
    extends AbstractQuery<RoutineParam, RoutineNameAndParamNameFilter>
    implements RoutineStartRequestParamsByRoutineNameAndParamNameQuery {

  public RoutineStartRequestParamsByRoutineNameAndParamNameQueryImpl(
      QueryFactory queryFactory,
      ResourceRetriever resourceRetriever,
      QueryExecutor queryExecutor,
      Class<? extends Query> queryClass,
      RoutineNameAndParamNameFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    return new RoutineKeyByName(getQueryFilter().getRoutineName());
  }

  @Override
  protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
    List<Routine> routines = (List<Routine>) objectStoreResult;
    // Routines are visited in list order and parameters in their stored order. The first match
    // returns at once, so a later routine with the same parameter name is never reached. An empty
    // list falls through to null.
    for (Routine routine : routines) {
      for (RoutineParam routineParam : routine.getRoutineStartParameters()
          .getRoutineRequestParameters().getRoutineParam()) {
        // The match is exact and case-sensitive; getName is called on every parameter visited, so
        // each one is expected to carry a name.
        if (routineParam.getName().equals(getQueryFilter().getParamName())) {
          return (U) routineParam;
        }
      }
    }
    return null;
  }

}
