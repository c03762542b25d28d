/*
 * Builds a SubFieldByNameAndCmdNameQuery from an XPathQuery. The factory registered for that query
 * type is found with the XPathQuery's ResourceRetriever, and the query is created from it. Two
 * string parameters, read under "CMD@NAME" and "SUB_FIELD@NAME", are then copied without parsing
 * into the query's filter. Null values pass through unchanged.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndCmdNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link SubFieldByNameAndCmdNameQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class SubFieldByNameAndCmdNameXQQF extends
        AbstractXPathQueryQueryFactory {
    /**
     * Key of the entry whose value is read into cmdName.
     */
    private static final String CMD_NAME = "CMD@NAME";
    /**
     * Key of the entry whose value is read into subFieldName.
     */
    private static final String SUBFIELD_NAME = "SUB_FIELD@NAME";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // Lookup and creation both use the XPathQuery's own retriever, so the query draws on the
        // same resources as the XPathQuery.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                SubFieldByNameAndCmdNameQuery.class);

        SubFieldByNameAndCmdNameQuery query =
                queryFactory
                    .createQuery(resourceRetriever,
                            SubFieldByNameAndCmdNameQuery.class);

        // Both values are plain strings and are read before either filter setter runs.
        String cmdName = xPathQuery.getxPathParameters().get(CMD_NAME);
        String subFieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

        query.getQueryFilter().setName(cmdName);
        query.getQueryFilter().setServiceName(subFieldName);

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
