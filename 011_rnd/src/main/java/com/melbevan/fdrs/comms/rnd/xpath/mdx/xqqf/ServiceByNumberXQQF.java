/*
 * Creates a service lookup query keyed by one numeric parameter from an XPath query. The factory
 * registered for the query class is looked up through the retriever and creates the query. The
 * parameter text is then parsed as a decimal int and stored in the filter, and the query is
 * returned unexecuted.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ServiceByNumberXQQF extends AbstractXPathQueryQueryFactory {

    private static final String NUMBER_PARAMETER_KEY = "NUMBER";

    @Override
    public Object getQueryId() {
        // Returns null on every call.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ServiceByNumberQuery.class);

        ServiceByNumberQuery query = qf.createQuery(resourceRetriever, ServiceByNumberQuery.class);

        // The explicit radix of 10 gives the same result as a plain parseInt. "255" gives 255 and
        // "-1" gives -1. "FF" or text beyond the int range throws NumberFormatException.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY), 10);

        query.getQueryFilter().setNumber(number);

        return query;
    }
}
