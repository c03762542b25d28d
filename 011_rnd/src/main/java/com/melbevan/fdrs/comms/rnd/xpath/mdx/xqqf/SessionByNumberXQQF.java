/*
 * Builds a SessionByNumberQuery from an XPathQuery. It gets the factory registered for
 * SessionByNumberQuery via the XPathQuery's ResourceRetriever and creates the query with it. The
 * single "NUMBER" parameter is then parsed as an int and set on the query's filter. Parsing
 * happens after the query is created, so a failed parse abandons an already built query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link SessionByNumberQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class SessionByNumberXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * Key of the only parameter read. Its text must be a decimal int, because it goes through
     * Integer.parseInt.
     */
    private static final String NUMBER_PARAMETER_KEY = "NUMBER";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The lookup is by the query interface class, so the factory returned must be the one
        // registered for SessionByNumberQuery.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                SessionByNumberQuery.class);

        SessionByNumberQuery query = queryFactory.createQuery(
                resourceRetriever, SessionByNumberQuery.class);

        // "3" gives 3, while null, blank or non-decimal text throws NumberFormatException before
        // the filter is set.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));

        // The parsed Integer is the only filter value set on this query.
        query.getQueryFilter().setNumber(number);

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
