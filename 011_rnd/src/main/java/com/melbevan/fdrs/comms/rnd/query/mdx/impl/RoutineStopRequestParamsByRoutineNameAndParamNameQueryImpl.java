/*
 * Looks up routines by name and returns the first stop-request parameter whose name equals the
 * filter's parameter name, or null when none matches. getQueryResourceKey uses only the filter's
 * routine name. doSubQuery walks the routine list it receives and searches each routine's
 * stop-section request parameters.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

public class RoutineStopRequestParamsByRoutineNameAndParamNameQueryImpl
    extends AbstractQuery<RoutineParam, RoutineNameAndParamNameFilter>
    implements RoutineStopRequestParamsByRoutineNameAndParamNameQuery {

  public RoutineStopRequestParamsByRoutineNameAndParamNameQueryImpl(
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
    // Routines are searched in list order and the loop returns on the first hit, so a parameter
    // name that appears in several routines resolves to the earliest routine.
    for (Routine routine : routines) {
      for (RoutineParam routineParam : routine.getRoutineStopParameters()
          .getRoutineRequestParameters().getRoutineParam()) {
        // The match is exact and case-sensitive; if no routine has a parameter with this name,
        // control falls through to return null.
        if (routineParam.getName().equals(getQueryFilter().getParamName())) {
          return (U) routineParam;
        }
      }
    }
    return null;
  }
}
