/*
 * Builds a RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery
 * from an XPath query. The factory for that class is looked up in the registry using the XPath
 * query's ResourceRetriever, the query is created, and the routine, parameter and sub field names
 * are copied into its filter. The keys and steps match the other sub-field-name factories in this
 * package; only the query class requested from the registry differs, so that class token alone
 * decides which query is built.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameXQQF
    extends AbstractXPathQueryQueryFactory {
  private static final String ROUTINE_NAME = "ROUTINE@NAME";
  private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";
  private static final String SUBFIELD_NAME = "SUB_FIELD@NAME";

  @Override
  public Object getQueryId() {
    return null;
  }

  @Override
  protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
    // The same retriever is used for the registry lookup and for createQuery, so the factory and
    // the query it builds share one ResourceRetriever.
    final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
    final QueryFactory<RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever,
      RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery.class);

    final RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery query =
      queryFactory.createQuery(resourceRetriever,
      RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery.class);

    // None of the three strings is checked, so an absent key passes on whatever get returns and
    // leaves that filter field unset or empty.
    final String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
    final String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
    final String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

    query.getQueryFilter().setRoutineName(routineName);
    query.getQueryFilter().setParamName(paramName);
    query.getQueryFilter().setSubFieldName(subfieldName);

    return query;
  }
}
