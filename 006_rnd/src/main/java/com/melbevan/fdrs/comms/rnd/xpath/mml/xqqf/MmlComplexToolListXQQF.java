/*
 * Builds the complex-tool-list query for an XPath request. newQuery takes the resource retriever
 * carried by the XPath query and uses it with the MmlComplexToolListQueryImpl class to look up a
 * registered query factory. It then has that factory create the query. No XPath parameters are
 * read, so every request yields a query in whatever state the factory creates it.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mml.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mml.impl.MmlComplexToolListQueryImpl;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class MmlComplexToolListXQQF extends AbstractXPathQueryQueryFactory {

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        final QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
            MmlComplexToolListQueryImpl.class);
        // The cast assumes that the factory registered for MmlComplexToolListQueryImpl returns
        // that type; any other type makes the cast throw ClassCastException.
        final MmlComplexToolListQueryImpl query = (MmlComplexToolListQueryImpl) queryFactory
            .createQuery(resourceRetriever, MmlComplexToolListQueryImpl.class);
        return query;
    }

}
