/*
 * Builds a DID-by-id query for DID_BY_ID. It takes the QueryFactory registered for the resource
 * retriever and DidByIdQuery, creates the query, then sets the filter id from the query's id
 * parameter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidByIdXQQF extends AbstractXPathQueryQueryFactory {

    private final static String DID_ID_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(
            final XPathQuery xPathQuery,
            final QueryExecutor queryExecutor)
            throws QueryException {

        final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        final QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidByIdQuery.class);

        final DidByIdQuery q
                = qf.createQuery(resourceRetriever, DidByIdQuery.class);
        // The DID id is passed to the filter as read, without validation.
        final String didId = xPathQuery.getxPathParameters().get(DID_ID_PARAMETER_KEY);
        q.getQueryFilter().setId(didId);

        return q;
    }
}
