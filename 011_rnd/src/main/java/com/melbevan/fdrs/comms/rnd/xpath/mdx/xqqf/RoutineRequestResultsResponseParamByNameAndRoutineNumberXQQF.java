/*
 * Builds a RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery whose filter holds a
 * routine number and a parameter name. The factory for that query class comes from the registry
 * using the XPath query's ResourceRetriever, and that factory creates the query. The two XPath
 * parameters are then copied into the filter, with the number converted from text first.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineRequestResultsResponseParamByNameAndRoutineNumberXQQF extends AbstractXPathQueryQueryFactory {
  private static final String NAME = "NAME";
  private static final String NUMBER = "NUMBER";

  @Override
  public Object getQueryId() {
    return null;
  }

  @Override
  protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
    final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
    final QueryFactory<RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever, RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery.class);

    final RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery query =
      queryFactory.createQuery(resourceRetriever, RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery.class);

    // Integer.parseInt turns "12" into 12 and accepts a leading sign. It throws the unchecked
    // NumberFormatException, not a QueryException, for a null, empty, non-decimal or out-of-range
    // value such as "0x0C" or "2147483648". Because this runs after createQuery, a bad number
    // discards the query already built.
    final Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
    final String name = xPathQuery.getxPathParameters().get(NAME);

    query.getQueryFilter().setNumber(number);
    query.getQueryFilter().setName(name);

    return query;
  }
}
