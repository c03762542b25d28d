/*
 * Builds a RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery for
 * an XPath query. The factory registered for that class is fetched with the XPath query's
 * ResourceRetriever, the factory creates the query, and three string parameters fill the query's
 * filter. The steps must run in this order: retriever, factory, query, then filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameXQQF
    extends AbstractXPathQueryQueryFactory {
  /**
   * Each key must match the one used when the XPath parameters were collected. A mismatched key
   * reads an absent entry rather than failing.
   */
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
    final QueryFactory<RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever,
      RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);

    final RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery query =
      queryFactory.createQuery(resourceRetriever,
      RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);

    // Reading the parameters after the query has been created means the factory lookup and
    // creation run even when every parameter is missing.
    final String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
    final String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
    final String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

    // The values are stored as plain strings with no parsing, so nothing in this method throws
    // because of their content.
    query.getQueryFilter().setRoutineName(routineName);
    query.getQueryFilter().setParamName(paramName);
    query.getQueryFilter().setSubFieldName(subfieldName);

    return query;
  }
}
