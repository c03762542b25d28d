/*
 * Builds a signal query filtered by spec from an XPath request. newQuery gets the factory
 * registered for SignalBySpecQuery through the request's resource retriever, creates the query
 * with that retriever, and copies one request parameter into the filter's spec.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalBySpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalBySpecXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * The key read is "spec", which SignalByModuleAddressAndSpecXQQF also uses; the vcmm variable
     * below holds that spec value.
     */
    private static final String VCMM_PARAMETER_KEY = "spec";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalBySpecQuery.class);
        SignalBySpecQuery query = queryFactory.createQuery(resourceRetriever, SignalBySpecQuery.class);
        String vcmm = xPathQuery.getxPathParameters().get(VCMM_PARAMETER_KEY);
        query.getQueryFilter().setSpec(vcmm);
        return query;
    }
}
