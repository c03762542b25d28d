/*
 * Builds an IoControlParameterByServiceQuery from an XPath query. The factory registered for the
 * query class is obtained through the XPath query's resource retriever and creates the query with
 * that retriever. The "NAME" XPath parameter is copied as text into the query's NameFilter, and
 * the query is then returned.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IoControlParameterByServiceQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class IoControlParameterByServiceXQQF extends AbstractXPathQueryQueryFactory {
    private static final String NAME_PARAMETER_KEY = "NAME";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // The retriever is reused for createQuery, so the query draws on the same resources as the
        // registry lookup.
        QueryFactory<IoControlParameterByServiceQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                IoControlParameterByServiceQuery.class);
        IoControlParameterByServiceQuery ioControlParameterByServiceQuery = queryFactory.createQuery(resourceRetriever,
                IoControlParameterByServiceQuery.class);

        // The name is not parsed or validated here, so an absent or empty value is passed to the
        // filter unchanged.
        String name = query.getxPathParameters().get(NAME_PARAMETER_KEY);

        // The filter is taken from the query returned below, so setting the name here shapes that
        // returned query.
        NameFilter queryFilter = ioControlParameterByServiceQuery.getQueryFilter();
        queryFilter.setName(name);

        return ioControlParameterByServiceQuery;
    }

}
