/*
 * Builds a SubFieldByLsbMsbAndDidNumberQuery from an XPathQuery. The query is created by the
 * factory registered for its type, found through the XPathQuery's retriever. Three parameters are
 * then parsed as ints, in this order: number, least significant bit and most significant bit. Each
 * parse must succeed before any of the three values is set on the query's filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByLsbMsbAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link SubFieldByLsbMsbAndDidNumberQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class SubFieldByLsbMsbAndDidNumberXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * Key for the number, passed to setNumber.
     */
    private static final String NUMBER_PARAMETER_KEY = "NUMBER";
    /**
     * Key for the lower bit position, passed to setSubFieldLsb.
     */
    private static final String LSB_PARAMETER_KEY = "LEAST_SIG_BIT";
    /**
     * Key for the upper bit position, passed to setSubFieldMsb.
     */
    private static final String MSB_PARAMETER_KEY = "MOST_SIG_BIT";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                SubFieldByLsbMsbAndDidNumberQuery.class);

        SubFieldByLsbMsbAndDidNumberQuery query =
                queryFactory
                    .createQuery(resourceRetriever,
                            SubFieldByLsbMsbAndDidNumberQuery.class);

        // The three values are parsed in order, and the first bad one throws NumberFormatException
        // before the later ones are read. For example, "4", "0" and "7" give number 4, lsb 0 and
        // msb 7.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));
        Integer lsb = Integer.parseInt(xPathQuery.getxPathParameters().get(LSB_PARAMETER_KEY));
        Integer msb = Integer.parseInt(xPathQuery.getxPathParameters().get(MSB_PARAMETER_KEY));

        query.getQueryFilter().setNumber(number);
        // The two bit positions are set as parsed. Their order relative to each other is not
        // compared here.
        query.getQueryFilter().setSubFieldLsb(lsb);
        query.getQueryFilter().setSubFieldMsb(msb);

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
