/*
 * Builds a DataFormatByServiceNameAndDataNameAndNumberQuery from an XPath query and fills its
 * filter with a number, a data format name and a service name. As in the other factories here, the
 * query factory is looked up on each call through QueryFactoryRegistryUtil with the XPath query's
 * ResourceRetriever. The queryExecutor argument is unused.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataNameAndNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DataFormatByServiceNameAndDataNameAndNumberXQQF
        extends AbstractXPathQueryQueryFactory {

    private static final String SERVICE_NAME = "SERVICE@NAME";
    private static final String DATA_NAME = "DATA_FORMAT_IDENTIFIER@NAME";
    /**
     * The DATA_FORMAT_IDENTIFIER's NUMBER: "NUMBER" from the template [NAME='%s'][NUMBER='%s'],
     * "andNUMBER" from [NAME='%s' and NUMBER='%s'].
     */
    private static final String DATA_NUMBER = "NUMBER";
    private static final String AND_DATA_NUMBER = "andNUMBER";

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
                DataFormatByServiceNameAndDataNameAndNumberQuery.class);
        DataFormatByServiceNameAndDataNameAndNumberQuery query =
                queryFactory.createQuery(
                        resourceRetriever,
                        DataFormatByServiceNameAndDataNameAndNumberQuery.class);
        String serviceName =
                xPathQuery.getxPathParameters().get(SERVICE_NAME);
        // The number is read under NUMBER when that key is present, otherwise under andNUMBER,
        // which covers both templates described on DATA_NUMBER. The andNUMBER lookup is evaluated
        // even when NUMBER exists. If neither key is present, parseInt receives null and throws
        // NumberFormatException. Unlike the number-only data format factory, there is no -1
        // default.
        int dataNumber =
                Integer.parseInt(xPathQuery.getxPathParameters().getOrDefault(DATA_NUMBER,
                        xPathQuery.getxPathParameters().get(AND_DATA_NUMBER)));
        String dataName = xPathQuery.getxPathParameters().get(DATA_NAME);
        query.getQueryFilter().setNumber(dataNumber);
        query.getQueryFilter().setName(dataName);
        // The service name is stored as the filter's subfield name, while the data format name
        // goes into the filter's name.
        query.getQueryFilter()
                .setSubfieldName(serviceName);
        return query;
    }
}
