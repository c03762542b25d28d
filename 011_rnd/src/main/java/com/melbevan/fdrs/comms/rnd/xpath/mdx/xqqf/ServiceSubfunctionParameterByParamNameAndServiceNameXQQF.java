/*
 * Builds a ServiceSubfunctionParameterByParamNameAndServiceNameQuery from an XPathQuery. newQuery
 * takes the XPathQuery's ResourceRetriever and asks QueryFactoryRegistryUtil for the factory
 * registered for this query interface. It creates the query through that factory and then copies
 * two string parameters into the query's filter. Neither value is parsed or checked, so each
 * reaches the filter exactly as stored, null included.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of XPath Query Factory which provides an implementation of
 * {@link ServiceSubfunctionParameterByParamNameAndServiceNameQuery} suitable for use by
 * XPathQuery implementations.
 *
 */
public class ServiceSubfunctionParameterByParamNameAndServiceNameXQQF extends
        AbstractXPathQueryQueryFactory {
    /**
     * Key whose XPathQuery parameter value is handed to the filter's setName. It must match the
     * stored parameter key character for character.
     */
    private static final String NAME_PARAMETER_KEY = "SUBFUNCTION_PARAMETER@NAME";
    /**
     * Key whose XPathQuery parameter value is handed to the filter's setServiceName.
     */
    private static final String SERVICE_NAME_PARAMETER_KEY = "SERVICE@NAME";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The factory is chosen by the query interface class plus the retriever. The same
        // retriever then goes to createQuery, so lookup and creation use one resource source.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                ServiceSubfunctionParameterByParamNameAndServiceNameQuery.class);

        ServiceSubfunctionParameterByParamNameAndServiceNameQuery query =
                queryFactory
                    .createQuery(resourceRetriever,
                        ServiceSubfunctionParameterByParamNameAndServiceNameQuery.class);

        String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);
        String serviceName = xPathQuery.getxPathParameters().get(SERVICE_NAME_PARAMETER_KEY);

        // Both setters work on the object returned by getQueryFilter, so the query has to be
        // created before any parameter can be applied.
        query.getQueryFilter().setName(name);
        query.getQueryFilter().setServiceName(serviceName);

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
