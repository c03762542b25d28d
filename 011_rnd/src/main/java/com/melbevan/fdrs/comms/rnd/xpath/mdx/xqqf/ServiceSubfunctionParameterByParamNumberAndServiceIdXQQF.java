/*
 * Builds a ServiceSubfunctionParameterByParamNumberAndServiceIdQuery from an XPathQuery. The
 * factory for this query type is looked up through QueryFactoryRegistryUtil with the XPathQuery's
 * retriever, and the query is created from it. A byte-sized number and a string id are then read
 * from the XPathQuery parameters and set on the query's filter. The number is parsed before either
 * setter runs, so a bad value leaves the filter untouched.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link ServiceSubfunctionParameterByParamNumberAndServiceIdQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class ServiceSubfunctionParameterByParamNumberAndServiceIdXQQF extends
        AbstractXPathQueryQueryFactory {
    /**
     * Plain key, without any "@" part, for the parameter number text.
     */
    private static final String NUMBER_PARAMETER_KEY = "NUMBER";
    /**
     * Plain key for the service id, which is passed on as a string.
     */
    private static final String SERVICE_ID_PARAMETER_KEY = "ID";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                ServiceSubfunctionParameterByParamNumberAndServiceIdQuery.class);

        ServiceSubfunctionParameterByParamNumberAndServiceIdQuery query =
                queryFactory
                    .createQuery(resourceRetriever,
                        ServiceSubfunctionParameterByParamNumberAndServiceIdQuery.class);

        // Byte.parseByte accepts only decimal text from -128 to 127: "12" gives 12. "128", blank
        // text or null throws an unchecked NumberFormatException, which leaves newQuery as it is
        // rather than as a QueryException.
        Byte number = Byte.parseByte(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));
        String serviceId = xPathQuery.getxPathParameters().get(SERVICE_ID_PARAMETER_KEY);

        // The filter receives the boxed Byte from the parse and the id string unchanged.
        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setServiceId(serviceId);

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
