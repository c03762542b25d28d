/*
 * Finds the routine named in the filter and returns every sub-field of its start-request
 * parameter's sequence-of element whose name equals the filter's sub-field name.
 * getQueryResourceKey builds the lookup key from the routine name alone. doSubQuery then narrows
 * the object store result it is given: from the routine, to the named parameter, to the matching
 * sequence sub-fields. Both methods read the same filter through getQueryFilter. The answer is
 * always a new list, which is empty when nothing matches.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;
import java.util.List;

public class RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl
    extends AbstractQuery<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter>
    implements RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery {

  public RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl(
      QueryFactory queryFactory,
      ResourceRetriever resourceRetriever,
      QueryExecutor queryExecutor,
      Class<? extends Query> queryClass,
      RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    // Only the routine name goes into the key; the parameter and sub-field names are applied
    // afterwards, inside doSubQuery.
    return new RoutineKeyByName(getQueryFilter().getRoutineName());
  }

  @Override
  protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
    List<SubField> result = new ArrayList<>();
    // The result is cast to the concrete ArrayList type, so for a name key the object store must
    // hand back an ArrayList of routines.
    ArrayList<Routine> routines = (ArrayList<Routine>) objectStoreResult;

    // Only the first routine in the list is searched; if that entry is null, nothing is added and
    // the empty list is returned.
    if (routines.get(0) != null) {
      Routine routine = routines.get(0);
      for (RoutineParam routineParam : routine.getRoutineStartParameters()
          .getRoutineRequestParameters().getRoutineParam()) {
        // The null check on getSequenceOf skips any parameter that has no sequence-of element, so
        // a parameter with the right name but no sequence adds nothing. The parameter name
        // comparison is exact and case-sensitive.
        if (routineParam.getName().equals(getQueryFilter().getParamName()) && routineParam.getSequenceOf() != null) {
          for (SubField subField : routineParam.getSequenceOf().getSubField()) {
            // Every sub-field with the matching name is added, in sequence order, so duplicate
            // names all appear in the result.
            if (subField.getName().equals(getQueryFilter().getSubFieldName())) {
              result.add(subField);
            }
          }
        }
      }
    }
    return (U) result;
  }
}
