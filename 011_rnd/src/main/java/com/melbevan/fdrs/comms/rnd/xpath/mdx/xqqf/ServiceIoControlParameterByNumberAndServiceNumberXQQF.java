/*
 * Creates an IO control parameter query that filters by parameter number and service number from
 * an XPath query. It uses the same path as the other factories: the retriever yields the
 * registered factory, the factory creates the query, and the parameters are parsed and set. The
 * two numbers are parsed with different widths.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ServiceIoControlParameterByNumberAndServiceNumberXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * Its value is parsed as a byte, which narrows the accepted range to -128 through 127.
     */
    private static final String NUMBER_PARAMETER_KEY = "IO_CONTROL_PARAMETER@NUMBER";
    private static final String SERVICE_NUMBER_PARAMETER_KEY = "SERVICE@NUMBER";

    @Override
    public Object getQueryId() {
        // Returns null on every call.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ServiceIoControlParameterByNumberAndServiceNumberQuery.class);

        ServiceIoControlParameterByNumberAndServiceNumberQuery query = qf.createQuery(
                resourceRetriever, ServiceIoControlParameterByNumberAndServiceNumberQuery.class);

        // "127" gives 127, but "128" or "200" throws NumberFormatException, and so does a null or
        // non-decimal value.
        Byte number = Byte.parseByte(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));
        // Unlike the parameter number, this is parsed as a full int.
        Integer serviceNumber = Integer.parseInt(xPathQuery.getxPathParameters().get(SERVICE_NUMBER_PARAMETER_KEY));

        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setServiceNumber(serviceNumber);

        return query;
    }
}
