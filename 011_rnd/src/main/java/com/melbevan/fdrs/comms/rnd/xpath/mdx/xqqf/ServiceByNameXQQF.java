/*
 * Creates a service lookup query keyed by a single name taken from an XPath query. The factory
 * registered for the query class is resolved with the XPath query's resource retriever and builds
 * the query. The name parameter is copied into the filter as a string, and the query is returned
 * for execution elsewhere.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ServiceByNameXQQF extends AbstractXPathQueryQueryFactory {

    private static final String NAME_PARAMETER_KEY = "NAME";

    @Override
    public Object getQueryId() {
        // Returns null for every call.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ServiceByNameQuery.class);

        ServiceByNameQuery query = qf.createQuery(resourceRetriever, ServiceByNameQuery.class);

        // The value is passed through without parsing. An absent parameter is not rejected here.
        String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);

        query.getQueryFilter().setName(name);

        return query;
    }
}
