/*
 * Builds a subfunction parameter query from two string parameters of an XPath query, one under the
 * key ID and one under NAME. The resource retriever locates the registered factory, which creates
 * the query. Both strings are copied into the filter without conversion, and the query is returned
 * unexecuted.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByNameAndSubFunctionIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ServiceSubfunctionParameterByNameAndSubFunctionIdXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The id stays a string, so a value such as "0A" passes through unparsed. No numeric range is
     * enforced here.
     */
    private static final String SUBFUNCTION_ID_KEY = "ID";
    private static final String SERVICE_NAME_PARAMETER_KEY = "NAME";

    @Override
    public Object getQueryId() {
        // Returns null for every call.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ServiceSubfunctionParameterByNameAndSubFunctionIdQuery.class);

        ServiceSubfunctionParameterByNameAndSubFunctionIdQuery query = qf.createQuery(
                resourceRetriever, ServiceSubfunctionParameterByNameAndSubFunctionIdQuery.class);

        // The two values are read independently. A missing key leaves whatever get returns for it,
        // such as null, in the filter.
        String id = xPathQuery.getxPathParameters().get(SUBFUNCTION_ID_KEY);
        String serviceName = xPathQuery.getxPathParameters().get(SERVICE_NAME_PARAMETER_KEY);

        query.getQueryFilter().setId(id);
        query.getQueryFilter().setServiceName(serviceName);

        return query;
    }
}
