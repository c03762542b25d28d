/*
 * Turns an XPath query's name parameters into a data format identifier query for lookup by name.
 * The factory registered for the query class is found through the XPath query's resource retriever
 * and then creates the query. The two string parameters are copied into its filter and the query
 * is returned for the caller to run.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class Service35DataFormatIdentifierByNameAndServiceNameXQQF extends AbstractXPathQueryQueryFactory {

    private static final String NAME_PARAMETER_KEY = "DATA_FORMAT_IDENTIFIER@NAME";
    private static final String SERVICE_NAME_PARAMETER_KEY = "SERVICE@NAME";

    @Override
    public Object getQueryId() {
        // Returns null on every call.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The factory lookup is keyed by the query class, so the class passed here and to
        // createQuery must match the declared query type.
        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, Service35DataFormatIdentifierByNameAndServiceNameQuery.class);

        Service35DataFormatIdentifierByNameAndServiceNameQuery query = qf.createQuery(
        		resourceRetriever, Service35DataFormatIdentifierByNameAndServiceNameQuery.class);

        // Neither value is parsed or trimmed. Whatever get returns, including null for an absent
        // key, reaches the filter unchanged.
        String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);
        String serviceName = xPathQuery.getxPathParameters().get(SERVICE_NAME_PARAMETER_KEY);

        query.getQueryFilter().setName(name);
        query.getQueryFilter().setServiceName(serviceName);

        return query;
    }
}
