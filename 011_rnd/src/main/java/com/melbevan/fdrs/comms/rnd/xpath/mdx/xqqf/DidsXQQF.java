/*
 * Creates a DidsQuery without setting anything on its filter. The query factory registered for
 * DidsQuery is fetched through QueryFactoryRegistryUtil using the XPath query's ResourceRetriever,
 * and the same retriever is handed to createQuery. Neither the XPath parameters nor the
 * queryExecutor argument are read.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidsQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidsXQQF extends AbstractXPathQueryQueryFactory {

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidsQuery.class);
        // The query is returned exactly as created, so the result depends only on the retriever
        // passed in.
        DidsQuery query =
                queryFactory.createQuery(resourceRetriever, DidsQuery.class);
        return query;
    }
}
