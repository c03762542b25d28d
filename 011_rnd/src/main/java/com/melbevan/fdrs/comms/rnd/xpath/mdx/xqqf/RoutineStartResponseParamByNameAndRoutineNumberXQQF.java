/*
 * Builds a query for a routine-start response parameter, selected by routine number and parameter
 * name. newQuery gets the factory registered for that query class from the registry, using the
 * XPath query's resource retriever. That factory creates the query, the routine number is parsed,
 * and both values are set on the query's filter. The query is returned without being run.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamByNameAndRoutineNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartResponseParamByNameAndRoutineNumberXQQF
    extends AbstractXPathQueryQueryFactory {

    /**
     * Plain keys without the element@attribute form used by the name-based factories; NUMBER must
     * hold decimal integer text.
     */
    private static final String NAME = "NAME";
    private static final String NUMBER = "NUMBER";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStartResponseParamByNameAndRoutineNumberQuery.class);

        RoutineStartResponseParamByNameAndRoutineNumberQuery query = factory
                .createQuery(resourceRetriever, RoutineStartResponseParamByNameAndRoutineNumberQuery.class);
        
        // A null or non-decimal NUMBER makes Integer.parseInt throw an unchecked
        // NumberFormatException, which leaves newQuery instead of a QueryException. For example,
        // "4" yields 4.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
        String name = xPathQuery.getxPathParameters()
                .get(NAME);
        
        // The name is stored unparsed and unchecked, so null passes through.
        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setName(name);
        
        return query;
    }
}
