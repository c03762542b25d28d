/*
 * Builds the typed lookup for the signals under a node address, proc-uid and DID id from an XPath
 * query. newQuery resolves the query factory through the registry and creates the query with the
 * XPath query's resource retriever. It then sets three filter fields from the XPath parameters and
 * returns the query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalsByNodeAddressProcUidAndDidIdXQQF extends AbstractXPathQueryQueryFactory {

    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String PID_PARAMETER_KEY = "proc-uid";
    /**
     * The value under the key "id" is the DID id. Here it goes to the filter's setId, whereas the
     * single-signal factories put the same key into setDidId.
     */
    private static final String DID_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalsByNodeAddressProcUidAndDidIdQuery.class);
        SignalsByNodeAddressProcUidAndDidIdQuery query = queryFactory.createQuery(resourceRetriever, SignalsByNodeAddressProcUidAndDidIdQuery.class);

        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);
        String didId = xPathQuery.getxPathParameters().get(DID_PARAMETER_KEY);

        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setProcUid(procUid);
        query.getQueryFilter().setId(didId);

        return query;
    }
}
