/*
 * Fetches one routine by number and returns the sub-fields of its stop-response parameters that
 * have the filter's name and whose least and most significant bit positions both equal the
 * filter's lsb and msb. getQueryResourceKey builds a number key. doSubQuery treats the object
 * store result as a single Routine and returns a new list, which may be empty.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

import java.util.ArrayList;
import java.util.List;

public class RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl
    extends AbstractQuery<List<SubField>, NumberAndNameAndLsbMsbFilter>
    implements RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery {

  public RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl(
      QueryFactory queryFactory,
      ResourceRetriever resourceRetriever,
      QueryExecutor queryExecutor,
      Class<? extends Query> queryClass,
      NumberAndNameAndLsbMsbFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    return new RoutineKeyByNumber(getQueryFilter().getNumber());
  }

  @Override
  protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
    // For a number key the result is cast to one Routine, not a list.
    Routine routine = (Routine) objectStoreResult;
    List<SubField> result = new ArrayList<>();

    for (RoutineParam routineParam : routine.getRoutineStopParameters()
        .getRoutineResponseParameters().getRoutineParam()) {
      // There is no break after a name match, so if several parameters share the name, matching
      // sub-fields from all of them are collected in parameter order.
      if (routineParam.getName().equals(getQueryFilter().getName())) {
        for (SubField subField : routineParam.getSubFields()) {
          // Both bit positions must be equal. A sub-field that matches only its least or only its
          // most significant bit is left out: for example, filter lsb 0 and msb 7 keeps a
          // sub-field with bits 0 and 7 but not one with bits 0 and 3.
          if (subField.getLeastSigBit() == getQueryFilter().getLsb()
              && subField.getMostSigBit() == getQueryFilter().getMsb()) {
            result.add(subField);
          }
        }
      }

    }
    // The list is returned as built; it is empty when no parameter name or bit pair matched.
    return (U) result;
  }
}
