/*
 * Builds the typed lookup for all signals under one node address and proc-uid from an XPath
 * query's parameters. newQuery resolves the query factory through the registry and creates the
 * query with the XPath query's resource retriever. It then fills two filter fields and returns the
 * query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalsByNodeAddressAndProcUidXQQF extends AbstractXPathQueryQueryFactory {

    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String PID_PARAMETER_KEY = "proc-uid";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalsByNodeAddressAndProcUidQuery.class);
        SignalsByNodeAddressAndProcUidQuery query = queryFactory.createQuery(resourceRetriever, SignalsByNodeAddressAndProcUidQuery.class);

        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);

        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setId(procUid);

        return query;
    }
}
