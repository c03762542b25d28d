/*
 * Produces a routine stop response parameters sub-field query from an XPath query. newQuery
 * resolves the registered factory for
 * RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery through the XPath
 * query's resource retriever. It creates the query and sets the routine, parameter and sub-field
 * names on its filter. The strings are taken from the XPath parameters as they are, with no
 * trimming or null checks.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameXQQF extends
        AbstractXPathQueryQueryFactory {

    /**
     * Keys are matched exactly against the XPath parameter names, so case and the @ separator
     * matter.
     */
    private static final String ROUTINE_NAME = "ROUTINE@NAME";
    private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";
    private static final String SUBFIELD_NAME = "SUB_FIELD@NAME";

    @Override
    public Object getQueryId() {
        // Returns null; this factory gives no query identifier.
        return null;
    }

    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        // The registry lookup uses the same retriever that createQuery receives below, so the
        // factory and the query are tied to one resource source.
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery.class);

        RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery query = factory
                .createQuery(resourceRetriever,
                        RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery.class);

        // Set the query parameters...
        String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
        String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);
        query.getQueryFilter().setSubFieldName(subfieldName);

        return query;
    }

}
