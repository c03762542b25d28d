/*
 * Builds a query for a routine-start request sub-field, selected by routine number, routine
 * parameter name and sub-field name. newQuery gets the factory registered for that query class
 * from the registry via the XPath query's resource retriever and creates the query. It then parses
 * the routine number and copies the two names onto the query's filter. The filled query is
 * returned without being run.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameXQQF
    extends AbstractXPathQueryQueryFactory {

    /**
     * The constant named NAME holds the sub-field key, while the parameter name comes from
     * ROUTINE_PARAM_NAME. When editing, keep this pairing: setName receives the routine parameter
     * name and setSubfieldName receives the sub-field name.
     */
    private static final String NUMBER = "NUMBER";
    private static final String ROUTINE_PARAM_NAME = "ROUTINE_PARAM@NAME";
    private static final String NAME = "SUB_FIELD@NAME";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
            RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery.class);

        RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery query =
                factory.createQuery(resourceRetriever,
                    RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery.class);

        // A null or non-decimal NUMBER makes Integer.parseInt throw an unchecked
        // NumberFormatException, not a QueryException. For example, "12" yields 12 and "12a"
        // throws.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
        String name = xPathQuery.getxPathParameters().get(ROUTINE_PARAM_NAME);
        String subfieldName = xPathQuery.getxPathParameters().get(NAME);

        // The local "name" carries the ROUTINE_PARAM@NAME value, so the filter's name field holds
        // the routine parameter name, not the sub-field name.
        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setName(name);
        query.getQueryFilter().setSubfieldName(subfieldName);

        return query;
    }
}
