/*
 * Builds a DidByNodeAddressProcUidAndDidIdQuery for the single-DID template and copies the did id,
 * node address and proc uid parameters of the XPath query into its filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidByNodeAddressProcUidAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidByNodeAddressProcUidAndDidIdXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The keys match the attribute names in the template's predicates: node-address and proc-uid
     * on module, and id on did.
     */
    private static final String ID_PARAMETER_KEY = "id";
    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String PID_PARAMETER_KEY = "proc-uid";

    @Override
    public Object getQueryId() {
        return(null);
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The query factory is chosen by retriever and query class, then asked to create that
        // class for the same retriever.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidByNodeAddressProcUidAndDidIdQuery.class);
        DidByNodeAddressProcUidAndDidIdQuery query = queryFactory.createQuery(resourceRetriever, DidByNodeAddressProcUidAndDidIdQuery.class);

        // For module[@node-address='N1'][@proc-uid='P1']/did[@id='D1'], these reads give D1, N1
        // and P1.
        String id = xPathQuery.getxPathParameters().get(ID_PARAMETER_KEY);
        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);

        // Each value goes to its own filter setter, so the query is narrowed by all three.
        query.getQueryFilter().setId(id);
        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setProcUid(procUid);

        return(query);
    }
}
