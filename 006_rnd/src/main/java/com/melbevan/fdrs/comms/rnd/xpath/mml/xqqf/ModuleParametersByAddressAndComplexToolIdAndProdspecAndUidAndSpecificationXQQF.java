/*
 * Turns an XPath request into a module-parameters query filtered by node address, complex tool id,
 * prodspec uid, uid, module acronym and specification. newQuery first gets the query from the
 * factory registered under the query interface for the request's resource retriever. It then reads
 * each filter value from the XPath parameter map by a fixed key and sets it on the query's filter
 * before returning the query. The specification value is substituted before it is stored.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mml.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationXQQF
        extends AbstractXPathQueryQueryFactory {

    /**
     * Keys into the XPath parameter map; each string must match the parameter name in the XPath
     * request, so changing one changes which value lands in the filter.
     */
    private static final String NODE_ADDRESS_PARAMETER_KEY = "node-address";
    /**
     * The complex tool id is looked up under the bare key "id", not a tool-specific name.
     */
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";
    private static final String PRODSPEC_UID_PARAMETER_KEY = "prodspec-uid";
    private static final String UID_ID_PARAMETER_KEY = "uid";
    private static final String ENABLED_PARAMETER_KEY = "enabled";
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
            ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery.class);
        final ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery query =
            queryFactory
                .createQuery(resourceRetriever,
                    ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery.class);

        // Values go to the filter as the map returns them, with no trimming or validation here.
        String address = xPathQuery.getxPathParameters().get(NODE_ADDRESS_PARAMETER_KEY);
        String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        String prodspecUid = xPathQuery.getxPathParameters().get(PRODSPEC_UID_PARAMETER_KEY);
        String uid = xPathQuery.getxPathParameters().get(UID_ID_PARAMETER_KEY);
        String acronym = xPathQuery.getxPathParameters().get(MODULE_ACRONYM_PARAMETER_KEY);
        // The specification parameter must be present, because equals is invoked on the looked-up
        // value itself; the other parameters get no such check.
        String specification = xPathQuery.getxPathParameters().get(SPECIFICATION_KEY);
        // a specification of "]" is replaced by GGDS
        if (specification.equals("]")) {
            // Only an exact "]" is replaced; any other specification string passes through
            // unchanged.
            specification = "GGDS";
        }

        // The filter is fetched again for each setter, so the six values accumulate on one filter
        // only if getQueryFilter returns the same object on every call.
        query.getQueryFilter()
        .setAddress(address);
        query.getQueryFilter()
        .setAcronym(acronym);
        query.getQueryFilter()
        .setComplexToolId(complexToolId);
        // The prodspec uid is handed to the filter's setProdpsec setter.
        query.getQueryFilter()
        .setProdpsec(prodspecUid);
        query.getQueryFilter().setUid(uid);
        query.getQueryFilter()
        .setSpecification(specification);

        return query;
    }
}
