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

/**
 * Same as the prodspec and uid variant minus those two values: node-address, id, acronym and
 * specification become filter values.
 */
public class ModuleParametersByAddressAndComplexToolIdAndSpecificationXQQF
        extends AbstractXPathQueryQueryFactory {

    private static final String NODE_ADDRESS_PARAMETER_KEY = "node-address";
    private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";
    /**
     * Despite the constant's name, this key is "acronym" and its value is passed to setAcronym.
     */
    private static final String MODULE_NAME_PARAMETER_KEY = "acronym";
    private static final String SPECIFICATION_KEY = "specification";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery queryQuery, QueryExecutor queryExecutor) throws QueryException {
        final ResourceRetriever resourceRetriever = queryQuery.getResourceRetriever();
        final QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
            ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery.class);
        final ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery queryQuery2 =
            queryFactory
                .createQuery(resourceRetriever,
                    ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery.class);

        // The query's filter must be an AddressAndComplexToolIdAndSpecificationFilter, or the
        // casts below throw ClassCastException.
        String address = queryQuery.getxPathParameters().get(NODE_ADDRESS_PARAMETER_KEY);
        String complexToolId = queryQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
        String acronym = queryQuery.getxPathParameters().get(MODULE_NAME_PARAMETER_KEY);
        // Specification must be present, since equals is called on it; a missing value throws
        // NullPointerException.
        String specification = queryQuery.getxPathParameters().get(SPECIFICATION_KEY);
        // a specification of "]" is replaced by GGDS
        if (specification.equals("]")) {
            specification = "GGDS";
        }

        queryQuery2.getQueryFilter().setAddress(address);
        queryQuery2.getQueryFilter().setAcronym(acronym);
        queryQuery2.getQueryFilter().setComplexToolId(complexToolId);
        queryQuery2.getQueryFilter().setSpecification(specification);

        return queryQuery2;
    }
}
