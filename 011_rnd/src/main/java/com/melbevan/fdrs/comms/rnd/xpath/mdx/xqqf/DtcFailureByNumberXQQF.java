/*
 * Builds a DtcFailureByNumberQuery from an XPath query. It obtains the registered factory through
 * the XPath query's resource retriever and creates the query with that retriever. It then converts
 * the "NUMBER" XPath parameter to an int and stores it in the query's NumberFilter. The filled
 * query is returned to the caller.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFailureByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcFailureByNumberXQQF extends AbstractXPathQueryQueryFactory {
    private static final String DTC_FAILURE_NUMBER_PARAMETER_KEY = "NUMBER";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // The lookup and the creation share the same retriever, keeping the query bound to the
        // resources of this XPath query.
        QueryFactory<DtcFailureByNumberQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DtcFailureByNumberQuery.class);
        DtcFailureByNumberQuery dtcFailureByNumberQuery = queryFactory.createQuery(resourceRetriever,
                DtcFailureByNumberQuery.class);

        // Parsing is base 10: "42" gives 42. Text such as "0x2A", an empty string, or null throws
        // NumberFormatException before the filter is touched.
        Integer nrcNumber = Integer.parseInt(query.getxPathParameters().get(DTC_FAILURE_NUMBER_PARAMETER_KEY));

        // The number is written into the filter of the same query object that is returned below.
        NumberFilter queryFilter = dtcFailureByNumberQuery.getQueryFilter();
        queryFilter.setNumber(nrcNumber);

        return dtcFailureByNumberQuery;
    }
}
