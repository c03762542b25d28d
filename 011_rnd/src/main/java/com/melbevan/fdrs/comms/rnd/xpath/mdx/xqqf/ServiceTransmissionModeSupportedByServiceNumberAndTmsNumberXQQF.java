/*
 * Builds a ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery from an XPathQuery.
 * The query is created through the factory registered for its type, looked up with the
 * XPathQuery's retriever. Two parameters are then parsed from text and set on the query's filter:
 * an int from the "SERVICE@NUMBER" entry and a byte from the "TRANSMISSION_MODE_SUPPORTED@NUMBER"
 * entry. Both parses finish before the first setter is called.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery} suitable for use by
 * XPathQuery implementations.
 * 
 */
public class ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberXQQF extends
        AbstractXPathQueryQueryFactory {

    /**
     * Key of the entry parsed as a byte and passed to setTmsNumber.
     */
    private static final String TMS_NUMBER = "TRANSMISSION_MODE_SUPPORTED@NUMBER";
    /**
     * Key of the entry parsed as an int and passed to setNumber.
     */
    private static final String NUMBER = "SERVICE@NUMBER";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery.class);

        ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery query =
                queryFactory
                        .createQuery(resourceRetriever,
                                ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery.class);

        // Parsed before the tms number, so bad text in this entry is reported first. "7" gives 7,
        // and null or non-decimal text throws NumberFormatException.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));

        // Parsed to a primitive byte, so only "-128" to "127" are accepted. "255", for example,
        // throws NumberFormatException before the filter is touched.
        byte tmsNumber = Byte.parseByte(xPathQuery.getxPathParameters().get(TMS_NUMBER));

        query.getQueryFilter().setNumber(number);

        query.getQueryFilter().setTmsNumber(tmsNumber);

        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getQueryId() {
        // Always returns null in place of a query id.
        return null;
    }
}
