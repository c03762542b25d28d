/*
 * Builds a signal parameter overrides query from an XPath request, filtered by four ids. newQuery
 * asks the registry for the factory registered for
 * SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery, using the request's
 * resource retriever, and creates the query with that same retriever. It then copies the mdl id,
 * complex tool id, prodspec uid and uid parameters into the filter in that order and returns the
 * query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalParameterOverridesByMdliIdAndComplexToolIdAndProdspecUidAndUidXQQF
        extends AbstractXPathQueryQueryFactory {

    private static final String MDL_ID_PARAMETER_KEY = "mdl-id";
    /**
     * As in the other mdl-id factories, the complex tool id comes from the bare key "id", while
     * "uid" and "prodspec-uid" are separate keys. Swapping "id" and "uid" here would filter on the
     * wrong value.
     */
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";
    private static final String PRODSPEC_UID_PARAMETER_KEY = "prodspec-uid";
    private static final String UID_PARAMETER_KEY = "uid";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil
                .getQueryFactory(resourceRetriever, SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery query = queryFactory.createQuery(resourceRetriever, SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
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
