/*
 * Builds a routine stop response sub-field query keyed by routine number, parameter name, lsb and
 * msb. newQuery finds the factory registered for the query type via the XPath query's resource
 * retriever, creates the query and sets four filter values. Unlike the name-only factories, three
 * of the four inputs are parsed as decimal integers before they are set. A bad number therefore
 * stops query creation before any filter value is written.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF extends
        AbstractXPathQueryQueryFactory {
    /**
     * Unlike the other routine factories here, these keys are plain names with no element prefix
     * before an @ sign.
     */
    private static final String NUMBER = "NUMBER";
    private static final String NAME = "NAME";
    private static final String LSB = "LEAST_SIG_BIT";
    private static final String MSB = "MOST_SIG_BIT";

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getQueryId() {
        return null;
    }

    /**
     * This implementation of method obtains an instance of RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery
     * from the given <code>resourceRetriever</code> and sets the parameters.
     */
    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);

        RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery query = factory.createQuery(
                resourceRetriever, RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);

        // Set the query parameters...
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
        String name = xPathQuery.getxPathParameters().get(NAME);
        // As with the routine number above, Integer.parseInt throws NumberFormatException for a
        // null or non-decimal value. For example, "7" gives 7, while "7.0" or null fails. That
        // unchecked exception is not a QueryException, so it propagates out of newQuery as is.
        Integer lsb = Integer.parseInt(xPathQuery.getxPathParameters().get(LSB));
        Integer msb = Integer.parseInt(xPathQuery.getxPathParameters().get(MSB));

        // The autoboxed Integers are set as they were parsed; lsb and msb are set independently,
        // with no ordering check between them.
        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setName(name);
        query.getQueryFilter().setLsb(lsb);
        query.getQueryFilter().setMsb(msb);

        return query;
    }
}
