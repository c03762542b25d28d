/*
 * Builds a ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery from an XPathQuery. A
 * factory for this query type is found through the registry using the XPathQuery's retriever, and
 * the query is created from it. Two numeric parameters are parsed from text and set on the query's
 * filter. The parameter number is parsed as a byte and the service number as an int.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class ServiceSubfunctionParameterByParamNumberAndServiceNumberXQQF extends
        AbstractXPathQueryQueryFactory {
    /**
     * Key for the parameter number, parsed later with Byte.parseByte.
     */
    private static final String NUMBER_PARAMETER_KEY = "SUBFUNCTION_PARAMETER@NUMBER";
    /**
     * Key for the service number, parsed later with Integer.parseInt.
     */
    private static final String SERVICE_NUMBER_PARAMETER_KEY = "SERVICE@NUMBER";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery.class);
                
        ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery query =
                queryFactory
                    .createQuery(resourceRetriever,
                        ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery.class);

        // The parameter number is parsed first, so bad text here stops newQuery before the service
        // number is read. "5" gives 5, while "300" is outside the byte range and throws
        // NumberFormatException.
        Byte number = Byte.parseByte(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));
        // Any decimal int is accepted here, for example "1024" gives 1024. Null or non-numeric
        // text throws NumberFormatException, and the filter setters below never run.
        Integer serviceNumber = Integer.parseInt( xPathQuery.getxPathParameters().get(SERVICE_NUMBER_PARAMETER_KEY));

        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setServiceNumber(serviceNumber);

        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getQueryId() {
        // Always returns null in place of a query id.
        return null;
    }
}
