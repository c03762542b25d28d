/*
 * Looks up routines by name and picks out one sub-field of a start-response parameter. The
 * parameter is matched by the filter's parameter name and the sub-field by the filter's sub-field
 * name. getQueryResourceKey keys the lookup on the routine name only. doSubQuery searches every
 * routine in the returned list and every response parameter in each, and returns a single SubField
 * or null.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

public class RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQueryImpl
    extends AbstractQuery<SubField, RoutineNameAndParamNameAndSubFieldNameFilter>
    implements RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery {

  public RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQueryImpl(
      QueryFactory queryFactory,
      ResourceRetriever resourceRetriever,
      QueryExecutor queryExecutor,
      Class<? extends Query> queryClass,
      RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    return new RoutineKeyByName(getQueryFilter().getRoutineName());
  }

  @Override
  protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
    List<Routine> routines = (List<Routine>) objectStoreResult;
    // found stays null, and is returned as null, when no routine, parameter and sub-field
    // combination matches.
    SubField found = null;
    for (Routine routine : routines) {
      for (RoutineParam routineParam : routine.getRoutineStartParameters()
          .getRoutineResponseParameters().getRoutineParam()) {
        if (routineParam.getName().equals(getQueryFilter().getParamName())) {
          // Sub-fields are read straight from the parameter through getSubFields, not through a
          // sequence-of element as in the start-request sub-field query.
          for (SubField field : routineParam.getSubFields()) {
            if (field.getName().equals(getQueryFilter().getSubFieldName())) {
              found = field;
              // This break ends only the sub-field loop; the parameter and routine loops go on
              // running after it.
              break;
            }
          }
        }
      }
    }
    return (U) found;
  }
}
