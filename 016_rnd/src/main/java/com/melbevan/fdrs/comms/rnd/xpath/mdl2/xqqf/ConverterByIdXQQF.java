/*
 * Builds a converter-by-id query for CONVERTER_BY_ID. It takes the QueryFactory registered for the
 * resource retriever and ConverterByIdQuery, creates the query, then sets the filter id from the
 * query's id parameter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ConverterByIdXQQF extends AbstractXPathQueryQueryFactory {

    private final static String ID_PARAMETER_KEY = "id";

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
        final QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ConverterByIdQuery.class);

        final ConverterByIdQuery q
                = qf.createQuery(resourceRetriever, ConverterByIdQuery.class);
        // The id value goes to the filter as read; no check or conversion happens here.
        final String id = xPathQuery.getxPathParameters().get(ID_PARAMETER_KEY);
        q.getQueryFilter().setId(id);

        return q;
    }
}
