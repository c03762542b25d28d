/*
 * Builds a SubFieldByNameAndDidIdQuery from an XPathQuery. The query is created through the
 * factory that the registry holds for its type, using the XPathQuery's ResourceRetriever. Two
 * string parameters, a sub-field name and an id, are then set on the query's filter. Neither value
 * is parsed, so no input makes this method throw a NumberFormatException.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link SubFieldByNameAndDidIdQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class SubFieldByNameAndDidIdXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * Plain key, without any "@" part, whose value goes to setSubFieldName.
     */
    private static final String SUB_FIELD_NAME_PARAMETER_KEY = "NAME";
    /**
     * Plain key whose value goes to setId as a string.
     */
    private static final String DID_ID_PARAMETER_KEY = "ID";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The query interface class selects the factory, so one must be registered for
        // SubFieldByNameAndDidIdQuery under this retriever.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                SubFieldByNameAndDidIdQuery.class);

        SubFieldByNameAndDidIdQuery query =
                queryFactory
                    .createQuery(resourceRetriever,
                        SubFieldByNameAndDidIdQuery.class);

        String name = xPathQuery.getxPathParameters().get(SUB_FIELD_NAME_PARAMETER_KEY);
        String didId = xPathQuery.getxPathParameters().get(DID_ID_PARAMETER_KEY);

        // Both values are set exactly as read, so a null or empty value is stored on the filter
        // unchanged.
        query.getQueryFilter().setSubFieldName(name);
        query.getQueryFilter().setId(didId);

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
