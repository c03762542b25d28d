/*
 * Turns an XPath request into a signal query filtered by DID, signal id and a sub-field bit range.
 * newQuery looks up the factory registered for SignalByDidAndSignalIdLsbMsbQuery with the
 * request's resource retriever and creates the query. It then copies four request parameters into
 * the query's filter, parsing the two range bounds as integers.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByDidAndSignalIdLsbMsbXQQF extends AbstractXPathQueryQueryFactory {
    private static final String DID_ID_PARAMETER_KEY = "did-name";
    private static final String SIGNAL_ID_PARAMETER_KEY = "signal-id";
    private static final String LSB_PARAMETER_KEY = "lsb";
    private static final String MSB_PARAMETER_KEY = "msb";

    @Override
    public Object getQueryId() {
        return null;
    }

    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByDidAndSignalIdLsbMsbQuery.class);
        SignalByDidAndSignalIdLsbMsbQuery query = queryFactory.createQuery(resourceRetriever, SignalByDidAndSignalIdLsbMsbQuery.class);
        String didId = xPathQuery.getxPathParameters().get(DID_ID_PARAMETER_KEY);
        String signalId = xPathQuery.getxPathParameters().get(SIGNAL_ID_PARAMETER_KEY);
        String lsb = xPathQuery.getxPathParameters().get(LSB_PARAMETER_KEY);
        String msb = xPathQuery.getxPathParameters().get(MSB_PARAMETER_KEY);
        query.getQueryFilter().setDid(didId);
        query.getQueryFilter().setSignalId(signalId);
        // Integer.parseInt accepts only a decimal int, so "7" gives 7. A missing value, or text
        // such as "0x7", throws NumberFormatException. That exception is unchecked, so it leaves
        // newQuery as itself rather than as a QueryException, and by then the DID and signal id
        // are already set on the filter.
        query.getQueryFilter().setSubFieldLsb(Integer.parseInt(lsb));
        query.getQueryFilter().setSubFieldMsb(Integer.parseInt(msb));
        return query;
    }
}
