/*
 * Builds a signal query filtered by DID name and signal id from an XPath request. newQuery
 * resolves the factory registered for SignalByDidNameAndSignalIdQuery using the request's resource
 * retriever and has it create the query with the same retriever. It then copies two request
 * parameters into the query's filter before returning it.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidNameAndSignalIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByDidNameAndSignalIdXQQF extends AbstractXPathQueryQueryFactory {
    private static final String DID_NAME_PARAMETER_KEY = "did-name";
    /**
     * This constant holds the parameter key itself, "signal-id", which is the same key the LSB/MSB
     * signal factory reads.
     */
    private static final String SIGNAL_ID = "signal-id";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByDidNameAndSignalIdQuery.class);
        SignalByDidNameAndSignalIdQuery query = queryFactory.createQuery(resourceRetriever, SignalByDidNameAndSignalIdQuery.class);
        String didName = xPathQuery.getxPathParameters().get(DID_NAME_PARAMETER_KEY);
        String signalId = xPathQuery.getxPathParameters().get(SIGNAL_ID);
        query.getQueryFilter().setDidName(didName);
        query.getQueryFilter().setSignalId(signalId);
        return query;
    }
}
