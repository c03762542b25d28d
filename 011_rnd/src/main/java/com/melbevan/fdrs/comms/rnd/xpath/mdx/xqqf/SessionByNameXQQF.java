/*
 * Builds a SessionByNameQuery from an XPathQuery. The query comes from the factory that
 * QueryFactoryRegistryUtil holds for SessionByNameQuery, found with the XPathQuery's
 * ResourceRetriever. The single "NAME" parameter is then copied into the query's filter as an
 * unparsed string.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link SessionByNameQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class SessionByNameXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * Key looked up in the XPathQuery parameters. Its value goes straight to setName without being
     * parsed or checked.
     */
    private static final String NAME_PARAMETER_KEY = "NAME";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The retriever is used both for the registry lookup and for createQuery, so the query is
        // built against the same resources as the XPathQuery.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                SessionByNameQuery.class);

        SessionByNameQuery query = queryFactory.createQuery(
                resourceRetriever, SessionByNameQuery.class);

        String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);

        // The name is passed through as stored, so a null or empty value reaches the filter as it
        // is.
        query.getQueryFilter().setName(name);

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
