/*
 * Builds a DidByNameQuery from an XPath query. The factory registered for that class is fetched
 * through QueryFactoryRegistryUtil using the XPath query's ResourceRetriever, and the query is
 * created with the same retriever. The NAME parameter is then copied into its filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidByNameXQQF extends AbstractXPathQueryQueryFactory {

    private static final String DID_NAME = "NAME";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidByNameQuery.class);
        DidByNameQuery query =
                queryFactory.createQuery(resourceRetriever, DidByNameQuery.class);
        // The name is set on the filter exactly as read, with no trimming, case change or presence
        // check in this method.
        String didName = xPathQuery.getxPathParameters().get(DID_NAME);
        query.getQueryFilter().setName(didName);
        return query;
    }
}
