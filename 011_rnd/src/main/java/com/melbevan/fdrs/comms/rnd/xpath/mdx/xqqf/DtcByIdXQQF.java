/*
 * Builds a DtcByIdQuery from an XPath query. The factory for that class is looked up through
 * QueryFactoryRegistryUtil with the XPath query's ResourceRetriever, and the query is created with
 * the same retriever. The ID parameter is then copied into its filter as a string.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcByIdXQQF extends AbstractXPathQueryQueryFactory {

    private static final String DTC_ID_PARAMETER_KEY = "ID";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DtcByIdQuery.class);
        DtcByIdQuery query =
                queryFactory.createQuery(resourceRetriever, DtcByIdQuery.class);
        // The id stays a string and is set without parsing or a presence check, so nothing in this
        // method throws on a non-numeric or absent id.
        String id = xPathQuery.getxPathParameters().get(DTC_ID_PARAMETER_KEY);
        query.getQueryFilter().setId(id);
        return query;
    }
}
