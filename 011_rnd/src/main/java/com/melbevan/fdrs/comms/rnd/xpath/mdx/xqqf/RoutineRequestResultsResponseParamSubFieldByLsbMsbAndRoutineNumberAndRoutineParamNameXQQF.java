/*
 * Builds a
 * RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery. The
 * registry supplies the factory for that class using the XPath query's ResourceRetriever, and the
 * factory creates the query. Four XPath parameters are then read and stored in the filter: a
 * routine number, a parameter name, and two bit bounds. Three of these are parsed from text into
 * Integer.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF
    extends AbstractXPathQueryQueryFactory {
  /**
   * These are plain keys, unlike the ROUTINE@NAME style used by the name-based factories, so
   * callers must supply the parameters under exactly these strings.
   */
  private static final String NUMBER = "NUMBER";
  private static final String NAME = "NAME";
  private static final String LSB = "LEAST_SIG_BIT";
  private static final String MSB = "MOST_SIG_BIT";

  @Override
  public Object getQueryId() {
    return null;
  }

  @Override
  protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
    final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
    final QueryFactory<RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery>
      queryFactory = QueryFactoryRegistryUtil.getQueryFactory(
      resourceRetriever,
      RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);

    final RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery query =
      queryFactory.createQuery(resourceRetriever,
      RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);

    // The three parses run in the order NUMBER, LSB, MSB. The first value that is null, blank,
    // non-decimal or outside int range throws NumberFormatException, the later parses are skipped,
    // and the created query is dropped.
    final Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
    final String name = xPathQuery.getxPathParameters().get(NAME);
    final Integer lsb = Integer.parseInt(xPathQuery.getxPathParameters().get(LSB));
    final Integer msb = Integer.parseInt(xPathQuery.getxPathParameters().get(MSB));

    // For LEAST_SIG_BIT "3" and MOST_SIG_BIT "7", the filter gets lsb 3 and msb 7. Their order and
    // range are not checked here, so "7" and "3" would be stored as given.
    query.getQueryFilter().setNumber(number);
    query.getQueryFilter().setName(name);
    query.getQueryFilter().setLsb(lsb);
    query.getQueryFilter().setMsb(msb);

    return query;
  }
}
