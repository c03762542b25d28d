/*
 * Collects every sub-field whose name matches the filter's sub-field name from stop-request
 * parameters with the filter's parameter name, across all routines returned for the routine name.
 * getQueryResourceKey supplies the name key. doSubQuery gathers the matches into a new list, which
 * it returns even when the list is empty.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;
import java.util.List;

public class RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQueryImpl
    extends AbstractQuery<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter>
    implements RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery {

  public RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQueryImpl(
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
    // A fresh list is built on each call, so callers get an empty list rather than null when
    // nothing matches.
    List<SubField> result = new ArrayList<>();
    List<Routine> routines = (List<Routine>) objectStoreResult;
    // Every routine in the list is searched, unlike the start-request sub-field query, which looks
    // only at the first.
    for (Routine routine : routines) {
      for (RoutineParam routineParam : routine.getRoutineStopParameters()
          .getRoutineRequestParameters().getRoutineParam()) {
        // The parameter name must match exactly, while the sub-field name below is compared
        // ignoring case; for example, a filter value "status" keeps a sub-field named "STATUS".
        if (routineParam.getName().equals(getQueryFilter().getParamName())) {
          // Sub-fields come straight from the parameter's getSubFields; every matching one is
          // added, so duplicates and matches from several parameters or routines all appear.
          for (SubField subfield : routineParam.getSubFields()) {
            if (subfield.getName().equalsIgnoreCase(getQueryFilter().getSubFieldName())) {
              result.add(subfield);
            }
          }
        }
      }
    }
    return (U) result;
  }

}
