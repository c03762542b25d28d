/*
 * Produces a DtcStatusBitsSupportedQuery for an XPath query with no parameters applied. The query
 * factory registered for that class is fetched through the XPath query's resource retriever and
 * creates the query with the same retriever. The created query is returned without any filter
 * values.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsSupportedQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcStatusBitsSupportedXQQF extends AbstractXPathQueryQueryFactory {

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // Registry lookup and query creation share the retriever. No XPath parameter is read, so
        // every call builds the query the same way.
        QueryFactory<DtcStatusBitsSupportedQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DtcStatusBitsSupportedQuery.class);
        DtcStatusBitsSupportedQuery dtcStatusBitsSupportedQuery = queryFactory.createQuery(resourceRetriever, DtcStatusBitsSupportedQuery.class);

        return dtcStatusBitsSupportedQuery;
    }
}
