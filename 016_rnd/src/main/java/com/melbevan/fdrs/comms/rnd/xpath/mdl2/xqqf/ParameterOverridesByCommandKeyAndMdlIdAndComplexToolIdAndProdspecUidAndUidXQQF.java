/*
 * Builds a parameter-overrides query for COMMAND_OVERRIDING_PARAMETERS. It obtains the
 * QueryFactory registered for the resource retriever and this query class, then creates the query.
 * It reads four parameters from the XPath query and sets each on the query's filter before
 * returning it.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidXQQF extends AbstractXPathQueryQueryFactory {

    private final static String MDL_ID_PARAMETER_KEY = "mdl-id";
    /**
     * The complex tool's id is read under the plain key id, the attribute name on mdl:complex-tool
     * in the template.
     */
    private final static String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";
    private final static String PRODSPEC_UID_PARAMETER_KEY = "prodspec-uid";
    private final static String UID_PARAMETER_KEY = "uid";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(
            final XPathQuery xPathQuery,
            final QueryExecutor queryExecutor)
            throws QueryException {

        final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        final QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);

        final ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery q
                = qf.createQuery(resourceRetriever, ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        // All four values are read before any filter setter runs, and each is passed on as read.
        final String mdlID = xPathQuery.getxPathParameters().get(MDL_ID_PARAMETER_KEY);
        final String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        final String prodspecUid = xPathQuery.getxPathParameters().get(PRODSPEC_UID_PARAMETER_KEY);
        final String uid = xPathQuery.getxPathParameters().get(UID_PARAMETER_KEY);

        // Setter order follows the path order of the template, from command down to override.
        q.getQueryFilter().setMdlId(mdlID);
        q.getQueryFilter().setComplexToolId(complexToolId);
        q.getQueryFilter().setProdspecUid(prodspecUid);
        q.getQueryFilter().setUid(uid);
        return q;
    }
}
