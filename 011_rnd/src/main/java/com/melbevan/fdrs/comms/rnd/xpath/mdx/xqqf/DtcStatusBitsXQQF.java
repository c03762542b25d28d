/*
 * Produces a DtcStatusBitsQuery for an XPath query without setting any filter. The factory
 * registered for the query class is obtained through the XPath query's resource retriever and
 * called with that retriever. The created query is returned unchanged.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcStatusBitsXQQF extends AbstractXPathQueryQueryFactory {

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // The same retriever drives both the registry lookup and createQuery. No XPath parameters
        // are consulted, so the result depends only on the retriever.
        QueryFactory<DtcStatusBitsQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DtcStatusBitsQuery.class);
        DtcStatusBitsQuery dtcStatusBitsQuery = queryFactory.createQuery(resourceRetriever, DtcStatusBitsQuery.class);

        return dtcStatusBitsQuery;
    }
}
