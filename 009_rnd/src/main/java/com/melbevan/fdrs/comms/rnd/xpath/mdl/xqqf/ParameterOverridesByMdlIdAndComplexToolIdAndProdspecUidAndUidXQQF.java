/*
 * Builds a parameter overrides query keyed by the mdl-id, complex tool id, prodspec-uid and uid
 * predicate values of a parsed XPath. It follows the same three steps as the other factories here:
 * it picks a query factory from the registry for the XPath query's resource retriever, creates the
 * typed query, and then fills the query's filter. It differs from the command-key variant only in
 * the query class it asks the registry for; the keys and filter setters are the same.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidXQQF extends AbstractXPathQueryQueryFactory
{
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
        // The registry lookup runs on every call, so the factory used can differ from one resource
        // retriever to another.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery query =
                queryFactory
                        .createQuery(resourceRetriever, ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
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
