/*
 * Builds the typed lookup for a single signal from an XPath query. The signal is identified by
 * node address, proc-uid, DID id and signal id. newQuery asks the registry for the factory bound
 * to the query class and has that factory create the query. It then copies the four XPath
 * parameters into the query's filter and returns the query ready to run.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdAndSignalIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByNodeAddressProcUidDidIdAndSignalIdXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * These are the XPath parameter names read by newQuery. The DID value is read under the plain
     * key "id", not under a DID-specific name.
     */
    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String PID_PARAMETER_KEY = "proc-uid";
    private static final String DID_PARAMETER_KEY = "id";

    private static final String SIG_PARAMETER_KEY = "signal-id";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByNodeAddressProcUidDidIdAndSignalIdQuery.class);
        SignalByNodeAddressProcUidDidIdAndSignalIdQuery query = queryFactory.createQuery(resourceRetriever, SignalByNodeAddressProcUidDidIdAndSignalIdQuery.class);

        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);
        String didId = xPathQuery.getxPathParameters().get(DID_PARAMETER_KEY);
        String signalId = xPathQuery.getxPathParameters().get(SIG_PARAMETER_KEY);

        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setProcUid(procUid);
        query.getQueryFilter().setDidId(didId);
        query.getQueryFilter().setSignalId(signalId);

        return query;
    }
}
