/*
 * Turns an XPath request into a module-parameters query filtered by node address, complex tool id,
 * module acronym and specification. The query is created by the factory that
 * QueryFactoryRegistryUtil returns for the request's resource retriever and the query interface
 * class. The four values are then read from the XPath parameter map and written to the query
 * filter. It uses the same keys and the same "]" substitution as the prodspec-and-uid variant,
 * minus those two filters.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mml.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ModuleParametersByAddressAndComplexToolIdAndSpecificationXQQF
        extends AbstractXPathQueryQueryFactory {

    /**
     * Parameter-map keys must match the names in the XPath request; the tool id is again read
     * under the bare key "id".
     */
    private static final String NODE_ADDRESS_PARAMETER_KEY = "node-address";
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";
    private static final String MODULE_ACRONYM_PARAMETER_KEY = "acronym";
    private static final String SPECIFICATION_KEY = "specification";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        final QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
            ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery.class);
        final ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery query =
            queryFactory
                .createQuery(resourceRetriever,
                    ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery.class);

        String address = xPathQuery.getxPathParameters().get(NODE_ADDRESS_PARAMETER_KEY);
        String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        String acronym = xPathQuery.getxPathParameters().get(MODULE_ACRONYM_PARAMETER_KEY);
        // The specification must be present, since equals is called on it; address, id and acronym
        // reach the filter unchecked.
        String specification = xPathQuery.getxPathParameters().get(SPECIFICATION_KEY);
        // a specification of "]" is replaced by GGDS
        if (specification.equals("]")) {
            specification = "GGDS";
        }

        // The filter is fetched anew for each setter, so all four values accumulate only if
        // getQueryFilter returns the same object on every call.
        query.getQueryFilter().setAddress(address);
        query.getQueryFilter().setAcronym(acronym);
        query.getQueryFilter().setComplexToolId(complexToolId);
        query.getQueryFilter().setSpecification(specification);

        return query;
    }
}
