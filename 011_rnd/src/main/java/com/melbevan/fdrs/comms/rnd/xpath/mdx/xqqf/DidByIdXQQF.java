/*
 * Builds a DidByIdQuery from an XPath query. The factory for that class is looked up through
 * QueryFactoryRegistryUtil with the XPath query's ResourceRetriever, and the query is created with
 * the same retriever. The ID parameter is then copied into its filter as a string.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidByIdXQQF extends AbstractXPathQueryQueryFactory {

    private static final String DID_ID = "ID";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidByIdQuery.class);
        DidByIdQuery query =
                queryFactory.createQuery(resourceRetriever, DidByIdQuery.class);
        // The id is passed through without parsing, unlike in the number-based factories. A
        // non-numeric id therefore cannot throw here, and nothing in this method checks that the
        // key is present.
        String didId = xPathQuery.getxPathParameters().get(DID_ID);
        query.getQueryFilter().setId(didId);
        return query;
    }
}
