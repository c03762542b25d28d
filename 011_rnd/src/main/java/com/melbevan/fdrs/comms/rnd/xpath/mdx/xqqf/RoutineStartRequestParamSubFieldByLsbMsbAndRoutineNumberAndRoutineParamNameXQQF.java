/*
 * Builds a query for a routine-start request sub-field, selected by routine number, routine
 * parameter name and a bit range. newQuery resolves the factory registered for that query class
 * through the XPath query's resource retriever and has it create the query. It then reads four
 * XPath parameters, parses three of them as decimal integers and stores all four on the query's
 * filter. Parsing happens after the query is created, so a bad number fails the call after the
 * factory work is already done.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF
    extends AbstractXPathQueryQueryFactory {

    /**
     * NUMBER, LEAST_SIG_BIT and MOST_SIG_BIT must hold decimal integer text; NAME may hold any
     * string.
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
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);

        RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery query =
                        factory.createQuery(resourceRetriever,
                                RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);

        // Integer.parseInt throws an unchecked NumberFormatException for null or for text such as
        // "0x3" or " 3". That exception escapes newQuery instead of arriving as a QueryException.
        // "7" becomes 7 and "-1" becomes -1.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
        String name = xPathQuery.getxPathParameters().get(NAME);
        // No ordering between the two bounds is enforced. For example, LEAST_SIG_BIT "5" and
        // MOST_SIG_BIT "2" are stored as 5 and 2 exactly as given.
        Integer lsb = Integer.parseInt(xPathQuery.getxPathParameters().get(LSB));
        Integer msb = Integer.parseInt(xPathQuery.getxPathParameters().get(MSB));

        // Each value reaches the filter only after all four have been read and parsed, so a parse
        // failure leaves this new query's filter untouched.
        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setName(name);
        query.getQueryFilter().setLsb(lsb);
        query.getQueryFilter().setMsb(msb);

        return query;
    }
}
