/*
 * Produces an IO control parameter query for lookup by parameter name and service name, taken from
 * an XPath query. The retriever it carries resolves the factory registered for the query class,
 * which creates the query. Both names are copied unparsed into the filter, and the query is handed
 * back for the caller to execute.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ServiceIoControlParamByNameAndServiceNameXQQF extends AbstractXPathQueryQueryFactory {

    private static final String NAME_PARAMETER_KEY = "IO_CONTROL_PARAMETER@NAME";
    private static final String SERVICE_NAME_PARAMETER_KEY = "SERVICE@NAME";

    @Override
    public Object getQueryId() {
        // Always returns null.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The registry is asked for the factory matching this exact query class. createQuery then
        // receives the same class and retriever.
        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ServiceIoControlParameterByNameAndServiceNameQuery.class);

        ServiceIoControlParameterByNameAndServiceNameQuery query = qf.createQuery(
        		resourceRetriever, ServiceIoControlParameterByNameAndServiceNameQuery.class);

        // Both values are strings, so no conversion can fail here. An empty or absent name flows
        // straight into the filter.
        String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);
        String serviceName = xPathQuery.getxPathParameters().get(SERVICE_NAME_PARAMETER_KEY);

        query.getQueryFilter().setName(name);
        query.getQueryFilter().setServiceName(serviceName);

        return query;
    }
}
