/*
 * Produces a DtcsQuery for an XPath query with no filtering. The XPath query's resource retriever
 * is used to find the registered factory and to create the query. The query is returned unchanged.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcsQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcsXQQF extends AbstractXPathQueryQueryFactory {

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // Lookup and creation share one retriever. No XPath parameters affect the query built
        // here.
        QueryFactory<DtcsQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DtcsQuery.class);
        DtcsQuery dtcsQuery = queryFactory.createQuery(resourceRetriever, DtcsQuery.class);

        return dtcsQuery;
    }
}
