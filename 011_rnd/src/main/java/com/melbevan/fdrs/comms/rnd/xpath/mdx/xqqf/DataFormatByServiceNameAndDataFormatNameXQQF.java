/*
 * Builds a DataFormatByServiceNameAndDataFormatNameQuery from an XPath query. newQuery looks up
 * the factory for that query class through QueryFactoryRegistryUtil, using the XPath query's
 * ResourceRetriever. It creates the query with the same retriever and copies two XPath parameters
 * into the query's filter. The queryExecutor argument is not used.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataFormatNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DataFormatByServiceNameAndDataFormatNameXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The service name is read under SERVICE@NAME and the data format name under
     * DATA_FORMAT_IDENTIFIER@NAME. Neither value is checked for presence before it is set on the
     * filter.
     */
    private static final String SERVICE_NAME = "SERVICE@NAME";
    private static final String DATA_NAME = "DATA_FORMAT_IDENTIFIER@NAME";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        // The factory is resolved from the retriever on each call, so the query comes from
        // whichever factory is registered for this query class.
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DataFormatByServiceNameAndDataFormatNameQuery.class);
        DataFormatByServiceNameAndDataFormatNameQuery query =
                queryFactory.createQuery(
                        resourceRetriever,
                        DataFormatByServiceNameAndDataFormatNameQuery.class);
        String serviceName = xPathQuery.getxPathParameters().get(SERVICE_NAME);
        String dataName = xPathQuery.getxPathParameters().get(DATA_NAME);
        query.getQueryFilter().setName(dataName);
        query.getQueryFilter().setServiceName(serviceName);
        return query;
    }
}
