/*
 * Builds a RoutineStartParamsByRoutineNameAndParamNameQuery from an XPath query. It gets the
 * registered factory for that class using the XPath query's ResourceRetriever, creates the query,
 * and stores the routine name and parameter name in the query's filter. Neither value is converted
 * or validated, so no number format errors can arise here.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartParamsByRoutineNameAndParamNameXQQF extends AbstractXPathQueryQueryFactory {

  /**
   * The key text matches the other routine-name factories, but this private copy is independent of
   * theirs.
   */
  private static final String ROUTINE_NAME = "ROUTINE@NAME";
  private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";

  @Override
  public Object getQueryId() {
    return null;
  }

  @Override
  protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
    final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
    final QueryFactory<RoutineStartParamsByRoutineNameAndParamNameQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever, RoutineStartParamsByRoutineNameAndParamNameQuery.class);

    final RoutineStartParamsByRoutineNameAndParamNameQuery query =
      queryFactory.createQuery(resourceRetriever, RoutineStartParamsByRoutineNameAndParamNameQuery.class);

    final String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
    final String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);

    // Absent or empty parameter values are written to the filter unchanged and are not rejected at
    // this point.
    query.getQueryFilter().setRoutineName(routineName);
    query.getQueryFilter().setParamName(paramName);

    return query;
  }
}
