/*
 * Builds a DidsByNodeAddressAndProcUidQuery for the template that lists a module's dids, taking
 * the node address and the proc uid from the XPath query parameters.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidsByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidsByNodeAddressAndProcUidXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The keys name the module predicates node-address and proc-uid, and the did step has no
     * predicate, so no did id is read.
     */
    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String PID_PARAMETER_KEY = "proc-uid";

    @Override
    public Object getQueryId() {
        return(null);
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // Both the factory lookup and the query creation use the retriever taken from the XPath
        // query.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidsByNodeAddressAndProcUidQuery.class);
        DidsByNodeAddressAndProcUidQuery query = queryFactory.createQuery(resourceRetriever, DidsByNodeAddressAndProcUidQuery.class);

        // For module[@node-address='N1'][@proc-uid='P1']/did, these reads give N1 and P1.
        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);

        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setId(procUid);

        return(query);
    }
}
