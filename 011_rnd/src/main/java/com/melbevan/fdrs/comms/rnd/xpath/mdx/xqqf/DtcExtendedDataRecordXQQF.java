/*
 * Produces an unfiltered DtcExtendedDataRecordQuery for an XPath query. The factory registered for
 * that query class is found through the XPath query's resource retriever, and that factory is
 * asked to create the query with the same retriever. No XPath parameters are read, so the result
 * depends only on the retriever and the registry.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcExtendedDataRecordXQQF extends AbstractXPathQueryQueryFactory {

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // One retriever serves both the registry lookup and createQuery. The created query is
        // returned as is, with no filter set.
        QueryFactory<DtcExtendedDataRecordQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DtcExtendedDataRecordQuery.class);
        DtcExtendedDataRecordQuery dtcExtendedRecordQuery = queryFactory.createQuery(resourceRetriever,
                DtcExtendedDataRecordQuery.class);

        return dtcExtendedRecordQuery;
    }
}
