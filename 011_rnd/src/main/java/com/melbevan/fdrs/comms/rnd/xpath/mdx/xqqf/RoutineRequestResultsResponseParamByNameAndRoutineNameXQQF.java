/*
 * Builds a RoutineRequestResultsResponseParamByNameAndRoutineNameQuery from an XPath query. The
 * registry supplies the factory for that query class using the XPath query's ResourceRetriever,
 * the factory creates the query, and the routine name and parameter name are written into its
 * filter. Both values stay strings, so unlike the number-based factories in this package nothing
 * is parsed and no number format check can fail.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineRequestResultsResponseParamByNameAndRoutineNameXQQF extends AbstractXPathQueryQueryFactory {
  private static final String ROUTINE_NAME = "ROUTINE@NAME";
  /**
   * These keys have the same text as the ones in the other routine-name factories here, but each
   * class keeps its own private copy, so renaming one does not change the others.
   */
  private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";

  @Override
  public Object getQueryId() {
    return null;
  }

  @Override
  protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
    final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
    final QueryFactory<RoutineRequestResultsResponseParamByNameAndRoutineNameQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever, RoutineRequestResultsResponseParamByNameAndRoutineNameQuery.class);

    final RoutineRequestResultsResponseParamByNameAndRoutineNameQuery query =
      queryFactory.createQuery(resourceRetriever, RoutineRequestResultsResponseParamByNameAndRoutineNameQuery.class);

    final String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
    final String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);

    // Values go into the filter exactly as read, with no check for absence or blanks.
    query.getQueryFilter().setRoutineName(routineName);
    query.getQueryFilter().setParamName(paramName);

    return query;
  }
}
