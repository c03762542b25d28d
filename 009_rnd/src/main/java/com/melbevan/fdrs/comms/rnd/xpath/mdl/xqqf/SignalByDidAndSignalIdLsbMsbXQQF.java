/*
 * Builds the single-signal query behind the SIGNAL_BY_DID_AND_SIGNALID XPath, which MdlXpaths
 * marks as fetching only one element. The registry supplies the query factory for the XPath
 * query's resource retriever, and the typed query is created from it. The query's filter receives
 * the DID name and signal ID as strings, and the lsb and msb values as integers for the sub-field
 * setters.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByDidAndSignalIdLsbMsbXQQF extends AbstractXPathQueryQueryFactory
{
    private static final String DID_ID_PARAMETER_KEY = "did-name";
    private static final String SIGNAL_ID_PARAMETER_KEY = "signal-id";
    private static final String LSB_PARAMETER_KEY = "lsb";
    private static final String MSB_PARAMETER_KEY = "msb";

    @Override
    public Object getQueryId()
    {
        return null;
    }

    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException
    {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                SignalByDidAndSignalIdLsbMsbQuery.class);
        SignalByDidAndSignalIdLsbMsbQuery query = queryFactory.createQuery(resourceRetriever,
                SignalByDidAndSignalIdLsbMsbQuery.class);
        String didId = xPathQuery.getxPathParameters().get(DID_ID_PARAMETER_KEY);
        String signalId = xPathQuery.getxPathParameters().get(SIGNAL_ID_PARAMETER_KEY);
        String lsb = xPathQuery.getxPathParameters().get(LSB_PARAMETER_KEY);
        String msb = xPathQuery.getxPathParameters().get(MSB_PARAMETER_KEY);
        query.getQueryFilter().setDid(didId);
        query.getQueryFilter().setSignalId(signalId);
        // Integer.parseInt needs decimal text: "3" becomes 3, while "0x1F" or a null value throws
        // NumberFormatException. That exception is unchecked and leaves this method as is, not as
        // a QueryException. By that point the filter already holds the DID and the signal ID.
        query.getQueryFilter().setSubFieldLsb(Integer.parseInt(lsb));
        query.getQueryFilter().setSubFieldMsb(Integer.parseInt(msb));
        return query;
    }

}
