/*
 * Builds a DidByNumberQuery from an XPath query. The factory for that class is looked up through
 * QueryFactoryRegistryUtil with the XPath query's ResourceRetriever, and the query is created with
 * the same retriever. The NUMBER parameter is then parsed as an integer and set on its filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidByNumberXQQF extends AbstractXPathQueryQueryFactory {

    private static final String DID_NUMBER_PARAMETER_KEY = "NUMBER";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidByNumberQuery.class);
        DidByNumberQuery query =
                queryFactory.createQuery(resourceRetriever, DidByNumberQuery.class);
        // NUMBER must hold a decimal integer: Integer.parseInt turns "42" into 42. A missing key
        // (null) or text like "abc" throws NumberFormatException. That is not a QueryException, so
        // it escapes newQuery unchecked.
        Integer didNumber =
                Integer.parseInt(xPathQuery.getxPathParameters().get(DID_NUMBER_PARAMETER_KEY));
        query.getQueryFilter().setNumber(didNumber);
        return query;
    }
}
