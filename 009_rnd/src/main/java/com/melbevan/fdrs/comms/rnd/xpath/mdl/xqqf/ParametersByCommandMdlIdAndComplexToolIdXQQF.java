/*
 * Builds the query behind the command default-parameters XPath (COMMAND_DEFAULT_PARAMETERS in
 * MdlXpaths), which selects the parameter elements of one complex tool of one command. The factory
 * registry supplies the query factory for the XPath query's resource retriever, and the typed
 * query is created from it. The command's mdl-id and the complex tool's id are then set on the
 * query's filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ParametersByCommandMdlIdAndComplexToolIdXQQF extends AbstractXPathQueryQueryFactory
{
    private static final String MDL_ID_PARAMETER_KEY = "mdl-id";
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId()
    {
        return null;
    }

    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException
    {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                ParametersByCommandMdlIdAndComplexToolIdQuery.class);
        ParametersByCommandMdlIdAndComplexToolIdQuery query = queryFactory
                .createQuery(resourceRetriever, ParametersByCommandMdlIdAndComplexToolIdQuery.class);
        // Both values are passed on as strings, without conversion.
        String mdlID = xPathQuery.getxPathParameters().get(MDL_ID_PARAMETER_KEY);
        String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        query.getQueryFilter().setMdlId(mdlID);
        query.getQueryFilter().setComplexToolId(complexToolId);
        return query;
    }

}
