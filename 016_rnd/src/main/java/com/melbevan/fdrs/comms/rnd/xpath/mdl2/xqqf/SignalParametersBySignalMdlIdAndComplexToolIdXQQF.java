/*
 * Builds a signal parameters query from an XPath request. newQuery looks up the factory registered
 * for SignalParametersBySignalMdlIdAndComplexToolIdQuery with the request's resource retriever,
 * creates the query through it, and sets the filter's mdl id and complex tool id from two request
 * parameters.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalParametersBySignalMdlIdAndComplexToolIdXQQF extends AbstractXPathQueryQueryFactory {
    private static final String MDL_ID_PARAMETER_KEY = "mdl-id";
    /**
     * These keys match the ones ParametersByCommandMdlIdAndComplexToolIdXQQF reads, so one
     * request's "mdl-id" and "id" values fill either query's filter the same way.
     */
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalParametersBySignalMdlIdAndComplexToolIdQuery.class);
        SignalParametersBySignalMdlIdAndComplexToolIdQuery query = queryFactory.createQuery(resourceRetriever, SignalParametersBySignalMdlIdAndComplexToolIdQuery.class);
        // Each value goes into the filter as text, and nothing here checks that it is present.
        String mdlId = xPathQuery.getxPathParameters().get(MDL_ID_PARAMETER_KEY);
        String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        query.getQueryFilter().setMdlId(mdlId);
        query.getQueryFilter().setComplexToolId(complexToolId);
        return query;
    }
}
