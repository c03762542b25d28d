/*
 * Builds a DtcStatusBitByNumberQuery from an XPath query. It uses the XPath query's resource
 * retriever both to look up the registered factory and to create the query. The "NUMBER" XPath
 * parameter is parsed to an int and placed in the query's NumberFilter. The query is then
 * returned.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcStatusBitByNumberXQQF extends AbstractXPathQueryQueryFactory {
    private static final String NUMBER_PARAMETER_KEY = "NUMBER";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // Passing one retriever to both calls ties the created query to the resources of this
        // XPath query.
        QueryFactory<DtcStatusBitByNumberQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DtcStatusBitByNumberQuery.class);
        DtcStatusBitByNumberQuery dtcStatusBitByNumberQuery = queryFactory.createQuery(resourceRetriever, DtcStatusBitByNumberQuery.class);

        // A base-10 value such as "3" becomes 3. Hex, blank, null, or out-of-int-range text throws
        // NumberFormatException, leaving the filter unset.
        Integer nrcNumber = Integer.parseInt(query.getxPathParameters().get(NUMBER_PARAMETER_KEY));

        // The filter belongs to the query returned below, so the number must be set before
        // returning.
        NumberFilter queryFilter = dtcStatusBitByNumberQuery.getQueryFilter();
        queryFilter.setNumber(nrcNumber);

        return dtcStatusBitByNumberQuery;
    }
}
