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

/**
 * Copies the XPath parameters node-address, id, prodspec-uid, uid, acronym and specification onto
 * the filter of a registry-built query.
 */
public class ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationXQQF
        extends AbstractXPathQueryQueryFactory {

    private static final String NODE_ADDRESS_PARAMETER_KEY = "node-address";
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
    protected Query newQuery(XPathQuery queryQuery, QueryExecutor queryExecutor) throws QueryException {
        final ResourceRetriever resourceRetriever = queryQuery.getResourceRetriever();
        final QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
            ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery.class);
        final ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery queryQuery2 =
            queryFactory
                .createQuery(resourceRetriever,
                    ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery.class);

        // Values go to the filter unchecked, so an absent parameter reaches its setter as whatever
        // get returns. The query's filter must be an
        // AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter, or the casts below throw
        // ClassCastException.
        String address = queryQuery.getxPathParameters().get(NODE_ADDRESS_PARAMETER_KEY);
        String complexToolId = queryQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        // The "prodspec-uid" value later goes to setProdpsec, while the separate "uid" value goes
        // to setUid.
        String prodspecUid = queryQuery.getxPathParameters().get(PRODSPEC_UID_PARAMETER_KEY);
        String uid = queryQuery.getxPathParameters().get(UID_ID_PARAMETER_KEY);
        String acronym = queryQuery.getxPathParameters().get(MODULE_ACRONYM_PARAMETER_KEY);
        // Specification is the one required parameter: a null value throws NullPointerException at
        // the equals check below.
        String specification = queryQuery.getxPathParameters().get(SPECIFICATION_KEY);
        // a specification of "]" is replaced by GGDS
        if (specification.equals("]")) {
            specification = "GGDS";
        }

        queryQuery2.getQueryFilter()
        .setAddress(address);
        queryQuery2.getQueryFilter()
        .setAcronym(acronym);
        queryQuery2.getQueryFilter()
        .setComplexToolId(complexToolId);
        queryQuery2.getQueryFilter()
        .setProdpsec(prodspecUid);
        queryQuery2.getQueryFilter().setUid(uid);
        queryQuery2.getQueryFilter()
        .setSpecification(specification);

        return queryQuery2;
    }
}
