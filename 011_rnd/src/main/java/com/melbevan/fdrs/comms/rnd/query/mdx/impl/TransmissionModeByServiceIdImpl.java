/*
 * Returns the transmission modes supported by a service found by id. getQueryResourceKey builds a
 * ServiceKeyById from the filter's id. doSubQuery reads the first Service in the stored list and
 * returns the transmission mode list from its first service-specific parameter entry.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.TransmissionModeSupported;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.TransmissionModeByServiceIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyById;

import java.util.ArrayList;
import java.util.List;

/**
 * Query Implementation which returns the list of {@link TransmissionModeSupported}
 * for a specific service based on the input id key
 */
public class TransmissionModeByServiceIdImpl extends AbstractQuery<List<TransmissionModeSupported>, IdFilter> implements
        TransmissionModeByServiceIdQuery {

    /**
     * @param queryFactory
     * @param resourceRetriever
     * @param queryExecutor
     * @param queryClass
     * @param queryFilter
     */
    public TransmissionModeByServiceIdImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                                           QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                                           IdFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyById(getQueryFilter().getId());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        // The stored result must be an ArrayList of Services with at least one entry. A null
        // result throws NullPointerException and an empty list throws IndexOutOfBoundsException,
        // because neither case is checked here.
        List<Service> services = (ArrayList<Service>) objectStoreResult;
        Service service = services.get(0);
        // Only the first entry of getService2aSpecificParameters is read, so that list must also
        // be non-empty. Any further entries are ignored.
        return (U) service.getService2aSpecificParameters().get(0).getTransmissionModeSupported();
    }
}
