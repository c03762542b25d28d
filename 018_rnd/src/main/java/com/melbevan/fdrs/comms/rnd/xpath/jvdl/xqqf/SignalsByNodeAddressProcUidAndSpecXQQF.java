/*
 * Builds the typed lookup for the signals under a node address and proc-uid that match a spec,
 * taking all three values from an XPath query's parameters. newQuery resolves the query factory
 * through the registry and creates the query with the XPath query's resource retriever. It then
 * fills the filter and returns the query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalsByNodeAddressProcUidAndSpecXQQF extends AbstractXPathQueryQueryFactory {

    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String PID_PARAMETER_KEY = "proc-uid";
    /**
     * The spec value is stored through the filter's setId, next to the separate setNodeAddress and
     * setProcUid calls.
     */
    private static final String SPEC_PARAMETER_KEY = "spec";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalsByNodeAddressProcUidAndSpecQuery.class);
        SignalsByNodeAddressProcUidAndSpecQuery query = queryFactory.createQuery(resourceRetriever, SignalsByNodeAddressProcUidAndSpecQuery.class);

        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);
        String specId = xPathQuery.getxPathParameters().get(SPEC_PARAMETER_KEY);

        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setProcUid(procUid);
        query.getQueryFilter().setId(specId);

        return query;
    }
}
