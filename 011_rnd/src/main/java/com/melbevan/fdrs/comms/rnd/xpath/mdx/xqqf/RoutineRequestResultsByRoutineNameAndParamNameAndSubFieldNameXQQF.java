/*
 * Turns an XPath query into a typed query. newQuery takes the ResourceRetriever from the
 * XPathQuery and asks QueryFactoryRegistryUtil for the factory for
 * RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery. That factory creates the
 * query, and three string parameters are then copied into the query's filter. The factory must be
 * found before the query can be created, and the filter can only be filled once the query exists.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameXQQF extends AbstractXPathQueryQueryFactory {
  /**
   * These keys are looked up in the XPath parameters and must match the keys the parameters were
   * stored under. If a key does not match, that filter field gets whatever get returns for an
   * absent key.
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
    final QueryFactory<RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever, RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery.class);

    final RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery query =
      queryFactory.createQuery(resourceRetriever, RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery.class);

    final String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
    final String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
    final String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

    // Each value goes into the filter as read, so an absent or empty parameter is not rejected
    // here.
    query.getQueryFilter().setRoutineName(routineName);
    query.getQueryFilter().setParamName(paramName);
    query.getQueryFilter().setSubFieldName(subfieldName);

    return query;
  }
}
