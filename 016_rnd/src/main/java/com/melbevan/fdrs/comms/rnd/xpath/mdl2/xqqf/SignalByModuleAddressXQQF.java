/*
 * Builds a signal query filtered only by module address. newQuery looks up the factory registered
 * for SignalByModuleAddressQuery with the request's resource retriever, creates the query with it,
 * and sets the filter's address from the "node-address" request parameter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByModuleAddressXQQF extends AbstractXPathQueryQueryFactory {
    private static final String ADDRESS_PARAMETER_KEY = "node-address";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByModuleAddressQuery.class);
        SignalByModuleAddressQuery query = queryFactory.createQuery(resourceRetriever, SignalByModuleAddressQuery.class);
        // The address stays a string and is neither parsed nor checked before it reaches the
        // filter, so nothing in this class validates its format.
        String address = xPathQuery.getxPathParameters().get(ADDRESS_PARAMETER_KEY);
        query.getQueryFilter().setAddress(address);
        return query;
    }
}
