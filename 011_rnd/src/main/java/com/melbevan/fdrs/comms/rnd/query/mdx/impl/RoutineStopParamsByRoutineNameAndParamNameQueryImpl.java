/*
 * Looks up routines by name and returns the first stop-response parameter whose name equals the
 * filter's parameter name, or null if there is none. getQueryResourceKey keys the lookup on the
 * routine name. doSubQuery reads getRoutineStopParameters().getRoutineResponseParameters(), so
 * stop-request parameters are not searched here.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

public class RoutineStopParamsByRoutineNameAndParamNameQueryImpl
    extends AbstractQuery<RoutineParam, RoutineNameAndParamNameFilter>
    implements RoutineStopParamsByRoutineNameAndParamNameQuery {

  public RoutineStopParamsByRoutineNameAndParamNameQueryImpl(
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
    // The first match, taken over the routines in list order, returns at once; an empty routine
    // list or no matching name gives null.
    for (Routine routine : routines) {
      for (RoutineParam routineParam : routine.getRoutineStopParameters()
          .getRoutineResponseParameters().getRoutineParam()) {
        // The name comparison is exact and case-sensitive, so for example "Mode" does not match a
        // parameter named "mode".
        if (routineParam.getName().equals(getQueryFilter().getParamName())) {
          return (U) routineParam;
        }
      }
    }
    return null;
  }

}
