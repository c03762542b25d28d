/*
 * Builds a parameters query from an XPath request. It asks the registry for the factory registered
 * for ParametersByCommandMdlIdAndComplexToolIdQuery, creates the query through that factory and
 * copies two request parameters into the query's filter. The same resource retriever drives both
 * the factory lookup and the query creation. The filter is filled only after the query exists.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ParametersByCommandMdlIdAndComplexToolIdXQQF extends AbstractXPathQueryQueryFactory {
    private static final String MDL_ID_PARAMETER_KEY = "mdl-id";
    /**
     * The complex tool id is read from the bare key "id", not from a key that names the tool.
     */
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ParametersByCommandMdlIdAndComplexToolIdQuery.class);
        ParametersByCommandMdlIdAndComplexToolIdQuery query = queryFactory.createQuery(resourceRetriever, ParametersByCommandMdlIdAndComplexToolIdQuery.class);
        // Both ids are passed on as strings without parsing, so nothing here rejects a missing or
        // malformed value.
        String mdlID = xPathQuery.getxPathParameters().get(MDL_ID_PARAMETER_KEY);
        String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        query.getQueryFilter().setMdlId(mdlID);
        query.getQueryFilter().setComplexToolId(complexToolId);
        return query;
    }
}
