/*
 * Builds a signal query filtered by module address and spec from an XPath request. newQuery
 * obtains the factory registered for SignalByModuleAddressAndSpecQuery through the request's
 * resource retriever and creates the query with that retriever. It then fills the filter's address
 * and spec from two request parameters.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByModuleAddressAndSpecXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * The module address arrives under the key "node-address" and is passed on as text, with no
     * parsing or format check here.
     */
    private static final String ADDRESS_PARAMETER_KEY = "node-address";
    private static final String SPEC_PARAMETER_KEY = "spec";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByModuleAddressAndSpecQuery.class);
        SignalByModuleAddressAndSpecQuery query = queryFactory.createQuery(resourceRetriever, SignalByModuleAddressAndSpecQuery.class);
        String address = xPathQuery.getxPathParameters().get(ADDRESS_PARAMETER_KEY);
        String spec = xPathQuery.getxPathParameters().get(SPEC_PARAMETER_KEY);
        // Both values go to the filter as read, so whatever get returns for an absent key is
        // handed on rather than rejected here.
        query.getQueryFilter().setAddress(address);
        query.getQueryFilter().setSpec(spec);
        return query;
    }
}
