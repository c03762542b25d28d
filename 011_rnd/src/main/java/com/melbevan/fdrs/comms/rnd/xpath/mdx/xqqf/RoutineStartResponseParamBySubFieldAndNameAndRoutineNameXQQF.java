/*
 * Builds a query for a routine-start response parameter, selected by routine name, parameter name
 * and sub-field name drawn from an XPath query's parameters. newQuery resolves the factory
 * registered for that query class through the XPath query's resource retriever and has it create
 * the query. The three strings are then copied onto the query's filter, and the query is returned
 * without being run. Null or empty values are stored as is.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartResponseParamBySubFieldAndNameAndRoutineNameXQQF
    extends AbstractXPathQueryQueryFactory {

    /**
     * Exact-match keys into the XPath parameters. They are shared with the request-side factories,
     * so one set of XPath parameters can drive either direction.
     */
    private static final String ROUTINE_NAME = "ROUTINE@NAME";
    private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";
    private static final String SUBFIELD_NAME = "SUB_FIELD@NAME";

    @Override
    public Object getQueryId() {
        // Returns null instead of an identifier object.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The response-side query class is what selects the factory here. Reusing a request-side
        // query class would return a differently filtered query from the same parameters.
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery.class);

        RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery query = factory
                .createQuery(resourceRetriever, RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery.class);

        String routineName = xPathQuery.getxPathParameters()
                .get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters()
                .get(PARAM_NAME);
        String subFieldName = xPathQuery.getxPathParameters()
                .get(SUBFIELD_NAME);

        // All three names land in separate filter fields; none is parsed, trimmed or checked.
        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);
        query.getQueryFilter().setSubFieldName(subFieldName);

        return query;
    }
}
