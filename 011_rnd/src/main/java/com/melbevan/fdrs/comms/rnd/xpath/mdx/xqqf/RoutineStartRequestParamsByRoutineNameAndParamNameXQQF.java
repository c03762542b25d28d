/*
 * Builds a query for routine-start request parameters, selected by routine name and parameter
 * name. newQuery obtains the factory registered for that query class through the XPath query's
 * resource retriever and creates the query. It then copies the two string parameters onto the
 * query's filter and returns it without running it. No value is parsed or checked, so a null
 * lookup result is stored as is.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartRequestParamsByRoutineNameAndParamNameXQQF
    extends AbstractXPathQueryQueryFactory {

    /**
     * Exact-match keys into the XPath parameters, in element@attribute form.
     */
    private static final String ROUTINE_NAME = "ROUTINE@NAME";
    private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";

    @Override
    public Object getQueryId() {
        // Returns null instead of an identifier object.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The same retriever is used for the factory lookup and for createQuery, so the query is
        // created against the resource context the XPath query carries.
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStartRequestParamsByRoutineNameAndParamNameQuery.class);

        RoutineStartRequestParamsByRoutineNameAndParamNameQuery query = factory
                .createQuery(resourceRetriever, RoutineStartRequestParamsByRoutineNameAndParamNameQuery.class);

        String routineName = xPathQuery.getxPathParameters()
                .get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters()
                .get(PARAM_NAME);

        // The routine name and parameter name are stored in separate filter fields, with no
        // combination or validation here.
        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);

        return query;
    }
}
