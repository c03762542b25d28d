/*
 * Builds a DataFormatByServiceNameAndDataFormatNumberQuery from an XPath query. The factory for
 * that class comes from QueryFactoryRegistryUtil with the XPath query's ResourceRetriever, the
 * query is created with the same retriever, and the NAME and NUMBER parameters are copied into its
 * filter. The number is optional and falls back to -1.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataFormatNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DataFormatByServiceNameAndDataFormatNumberXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * These are plain keys, unlike the SERVICE@NAME style used by the name-based data format
     * factory. The service name is read under NAME.
     */
    private static final String SERVICE_NAME = "NAME";
    private static final String DATA_NUMBER = "NUMBER";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DataFormatByServiceNameAndDataFormatNumberQuery.class);
        DataFormatByServiceNameAndDataFormatNumberQuery query =
                queryFactory.createQuery(
                        resourceRetriever,
                        DataFormatByServiceNameAndDataFormatNumberQuery.class);
        String serviceName =
                xPathQuery.getxPathParameters().get(SERVICE_NAME);
        String dataNumberString = xPathQuery.getxPathParameters().get(DATA_NUMBER);
        // -1 goes to the filter when NUMBER is absent, so a missing number does not throw. A
        // present but non-numeric value such as "0x1A" still makes Integer.parseInt throw
        // NumberFormatException.
        int dataNumber = -1;
        if (dataNumberString != null) {
            dataNumber =
                    Integer.parseInt(xPathQuery.getxPathParameters().get(DATA_NUMBER));
        }
        query.getQueryFilter().setNumber(dataNumber);
        // The value read under NAME is stored in the filter's name field, not in a service-name
        // field.
        query.getQueryFilter().setName(serviceName);
        return query;
    }
}
