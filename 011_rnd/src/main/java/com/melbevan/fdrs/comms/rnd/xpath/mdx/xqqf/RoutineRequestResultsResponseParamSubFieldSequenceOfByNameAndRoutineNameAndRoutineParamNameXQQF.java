/*
 * Builds a
 * RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery.
 * The registry supplies the factory for that class using the XPath query's ResourceRetriever, and
 * that factory creates the query. The routine name, parameter name and sub field name from the
 * XPath parameters are then set on the query's filter. The XPath parameters are only read here,
 * never changed.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameXQQF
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
    final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
    // The class token passed to the registry and to createQuery must stay in step with the generic
    // type and the query variable's type. If they differ, the factory found and the query created
    // would not belong to the type this method fills.
    final QueryFactory<RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever,
      RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery.class);

    final RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery query =
      queryFactory.createQuery(resourceRetriever,
      RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery.class);

    final String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
    final String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
    final String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

    // The setters go through getQueryFilter each time. Their order does not matter because each
    // one writes a separate field, and all three values are strings passed through unparsed.
    query.getQueryFilter().setRoutineName(routineName);
    query.getQueryFilter().setParamName(paramName);
    query.getQueryFilter().setSubFieldName(subfieldName);

    return query;
  }
}
