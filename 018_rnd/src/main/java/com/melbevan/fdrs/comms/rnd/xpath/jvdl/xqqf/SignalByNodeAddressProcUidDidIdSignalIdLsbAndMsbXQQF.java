/*
 * Builds the typed lookup for a signal from an XPath query. The signal is identified by signal id,
 * node address, proc-uid and DID id, plus lsb and msb values. newQuery resolves the query factory
 * through the registry using the XPath query's resource retriever and creates the query. It then
 * copies all six parameters into the query's filter and returns the query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * These are the keys for the six XPath parameters. Lsb and msb are read as strings and handed
     * to the filter as they are, with no numeric parsing or range check in this class. As in the
     * single-signal factory, the DID value comes from the key "id".
     */
    private static final String SIGID_PARAMETER_KEY = "signal-id";
    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String PID_PARAMETER_KEY = "proc-uid";
    private static final String LSB_PARAMETER_KEY = "lsb";
    private static final String MSB_PARAMETER_KEY = "msb";
    private static final String DID_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery.class);
        SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery query = queryFactory.createQuery(resourceRetriever, SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery.class);

        String signalId = xPathQuery.getxPathParameters().get(SIGID_PARAMETER_KEY);
        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);
        String lsb = xPathQuery.getxPathParameters().get(LSB_PARAMETER_KEY);
        String msb = xPathQuery.getxPathParameters().get(MSB_PARAMETER_KEY);
        String didId = xPathQuery.getxPathParameters().get(DID_PARAMETER_KEY);


        query.getQueryFilter().setSignalId(signalId);
        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setProcUid(procUid);
        query.getQueryFilter().setLsb(lsb);
        query.getQueryFilter().setMsb(msb);
        query.getQueryFilter().setDidId(didId);

        return query;
    }
}
