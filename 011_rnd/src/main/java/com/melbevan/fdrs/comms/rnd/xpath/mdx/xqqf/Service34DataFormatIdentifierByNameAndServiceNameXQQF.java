/*
 * Creates a Service34 data format identifier query from an XPath query. newQuery looks up the
 * factory registered for Service34DataFormatIdentifierByNameAndServiceNameQuery with the XPath
 * query's resource retriever. It creates the query and sets both the identifier name and the
 * service name on its filter. Both values come from the XPath parameters as unchecked strings.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class Service34DataFormatIdentifierByNameAndServiceNameXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The identifier name and the service name come from different keys, each read verbatim, so
     * each setter receives whatever its own key maps to.
     */
    private static final String NAME_PARAMETER_KEY = "DATA_FORMAT_IDENTIFIER@NAME";
    private static final String SERVICE_NAME_PARAMETER_KEY = "SERVICE@NAME";

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getQueryId() {
        // No query identifier is given; null is returned.
        return null;
    }

    /**
     * This implementation of method obtains an instance of Service34DataFormatIdentifierByNameAndServiceNameQuery
     * from the given <code>resourceRetriever</code> and sets the parameters.
     */
    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
        		Service34DataFormatIdentifierByNameAndServiceNameQuery.class);
        
        Service34DataFormatIdentifierByNameAndServiceNameQuery query = factory.createQuery(resourceRetriever,
        		Service34DataFormatIdentifierByNameAndServiceNameQuery.class);
        
        // Set the query parameters...
        String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);
        String serviceName = xPathQuery.getxPathParameters().get(SERVICE_NAME_PARAMETER_KEY);

        // The name and the service name are set separately on the filter, and neither value
        // depends on the other.
        query.getQueryFilter().setName(name);
        query.getQueryFilter().setServiceName(serviceName);

        return query;
    }
}
