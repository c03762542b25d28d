/*
 * Builds a DtcByNumberQuery from an XPath query. The factory for that class is fetched through
 * QueryFactoryRegistryUtil with the XPath query's ResourceRetriever, and the query is created with
 * the same retriever. The NUMBER parameter is then parsed as an integer and set on its filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcByNumberXQQF extends AbstractXPathQueryQueryFactory {

    private static final String DTC_NUMBER_PARAMETER_KEY = "NUMBER";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DtcByNumberQuery.class);
        DtcByNumberQuery query =
                queryFactory.createQuery(resourceRetriever, DtcByNumberQuery.class);
        // Integer.parseInt turns "7" into 7. A missing NUMBER key (null), an empty string or text
        // like "P0" throws NumberFormatException before the filter is touched, and that exception
        // is unchecked, not a QueryException.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(DTC_NUMBER_PARAMETER_KEY));
        query.getQueryFilter().setNumber(number);
        return query;
    }
}
