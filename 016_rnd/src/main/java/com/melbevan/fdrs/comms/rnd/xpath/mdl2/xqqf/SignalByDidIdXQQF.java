/*
 * Builds a signal query from an XPath request. newQuery finds the factory registered for
 * SignalByDidIdQuery through the request's resource retriever, creates the query with that same
 * retriever, and sets the filter's id from one request parameter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByDidIdXQQF extends AbstractXPathQueryQueryFactory {
    private static final String DID_ID_PARAMETER_KEY = "did-name";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByDidIdQuery.class);
        SignalByDidIdQuery query = queryFactory.createQuery(resourceRetriever, SignalByDidIdQuery.class);
        // The value under the "did-name" key becomes the filter's id; other factories here read
        // the same key as a DID name.
        String didId = xPathQuery.getxPathParameters().get(DID_ID_PARAMETER_KEY);
        query.getQueryFilter().setId(didId);
        return query;
    }
}
