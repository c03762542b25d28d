package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.TransmissionModeByServiceIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * An XPath Query Query Factory (XQQF) for TransmissionMode queries by service id.
 *
 * @see TransmissionModeByServiceIdQuery
 */
@SuppressWarnings("rawtypes")
public class TransmissionModeByServiceIdXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * Key looked up in the XPath parameters for the service id; callers must supply the id under
     * this exact name.
     */
    private static final String ID = "ID";

    /**
     * Return the ID for this Query Factory. Here, the queryId is null.
     */
    @Override public Object getQueryId() {
        return null;
    }

    /**
     * Creates an instance of a TransmissionModeByServiceIdQuery. This will then take the XPath ID parameter value and
     * set the ID filter.
     *
     * @param xPathQuery
     *        XPath query whose parameters contain the ID to be found.
     * @param queryExecutor
     *        QueryExecutor, not used here.
     * @return A new Transmission Mode query with the Id filter set.
     */
    @Override @SuppressWarnings("unchecked")
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        // One retriever serves both the registry lookup and query creation, so both resolve
        // against the same resources.
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // Get the QueryFactory from the Registry.
        QueryFactory<TransmissionModeByServiceIdQuery> queryFactory = QueryFactoryRegistryUtil
            .getQueryFactory(resourceRetriever, TransmissionModeByServiceIdQuery.class);

        // Get a QueryInstance from the QueryFactory.
        TransmissionModeByServiceIdQuery query = queryFactory.createQuery(resourceRetriever,
            TransmissionModeByServiceIdQuery.class);

        // The parameter value must be a String and the query's filter an IdFilter, or the casts
        // throw ClassCastException.
        String id = xPathQuery.getxPathParameters().get(ID);
        query.getQueryFilter().setId(id);

        // The query is only built and filtered here; the query executor is ignored, so nothing
        // runs yet.
        return query;
    }
}
