/*
 * Builds a SubFieldByNameAndDidNumberQuery from an XPathQuery. The query is created through the
 * factory registered for its type, found with the XPathQuery's retriever. A sub-field name is
 * copied as a string, and a number is parsed as an int, before both are set on the query's filter.
 * Only the number can make newQuery fail on bad input.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link SubFieldByNameAndDidNumberQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class SubFieldByNameAndDidNumberXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * Key whose string value goes to setSubFieldName unparsed.
     */
    private static final String SUB_FIELD_NAME_PARAMETER_KEY = "NAME";
    /**
     * Key whose value must be decimal int text, because it is parsed before reaching setNumber.
     */
    private static final String DID_NUMBER_PARAMETER_KEY = "NUMBER";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                SubFieldByNameAndDidNumberQuery.class);

        SubFieldByNameAndDidNumberQuery query =
                queryFactory
                    .createQuery(resourceRetriever,
                        SubFieldByNameAndDidNumberQuery.class);

        String name = xPathQuery.getxPathParameters().get(SUB_FIELD_NAME_PARAMETER_KEY);
        // "42" gives 42. Null, blank or non-decimal text throws NumberFormatException, so neither
        // setter below runs.
        Integer didId = Integer.parseInt(xPathQuery.getxPathParameters().get(DID_NUMBER_PARAMETER_KEY));

        query.getQueryFilter().setSubFieldName(name);
        // The parsed value goes to setNumber.
        query.getQueryFilter().setNumber(didId);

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
