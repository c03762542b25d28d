/*
 * Builds the query behind the command overriding-parameters XPath (COMMAND_OVERRIDING_PARAMETERS
 * in MdlXpaths). The registry supplies a factory chosen for the XPath query's resource retriever,
 * and that factory creates the typed overrides query. The four predicate values of the template
 * are then copied into the query's filter before the query is returned.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidXQQF extends AbstractXPathQueryQueryFactory
{
    /**
     * Each key is an attribute name from the template: mdl-id of the command, id of the complex
     * tool, and prodspec-uid and uid of the override element. Renaming a key here without changing
     * the template stops that value from being found.
     */
    private static final String MDL_ID_PARAMETER_KEY = "mdl-id";
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";
    private static final String PRODSPEC_UID_PARAMETER_KEY = "prodspec-uid";
    private static final String UID_PARAMETER_KEY = "uid";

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
                ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery query = queryFactory
                .createQuery(resourceRetriever,
                        ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        // The values stay strings and go to the filter unchecked; no parsing or validation happens
        // in this method.
        String mdlID = xPathQuery.getxPathParameters().get(MDL_ID_PARAMETER_KEY);
        String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        String prodspecUid = xPathQuery.getxPathParameters().get(PRODSPEC_UID_PARAMETER_KEY);
        String uid = xPathQuery.getxPathParameters().get(UID_PARAMETER_KEY);
        query.getQueryFilter().setMdlId(mdlID);
        query.getQueryFilter().setComplexToolId(complexToolId);
        query.getQueryFilter().setProdspecUid(prodspecUid);
        query.getQueryFilter().setUid(uid);
        return query;
    }

}
