/*
 * Builds a query for routine-stop parameters, selected by routine name and parameter name.
 * newQuery resolves the factory registered for that query class via the XPath query's resource
 * retriever and creates the query. It then copies the two string parameters onto the query's
 * filter and returns the query without running it.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStopParamsByRoutineNameAndParamNameXQQF
    extends AbstractXPathQueryQueryFactory {

    /**
     * Same exact-match keys as the routine-start parameter factory, so the same XPath parameters
     * select stop parameters when routed here.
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

        // The stop query class alone decides which factory the registry returns; the parameter
        // handling is the same as on the start side.
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStopParamsByRoutineNameAndParamNameQuery.class);

        RoutineStopParamsByRoutineNameAndParamNameQuery query = factory
                .createQuery(resourceRetriever, RoutineStopParamsByRoutineNameAndParamNameQuery.class);

        String routineName = xPathQuery.getxPathParameters()
                .get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters()
                .get(PARAM_NAME);

        // Both names are stored without parsing or checking, so a null lookup result reaches the
        // filter unchanged.
        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);

        return query;
    }
}
