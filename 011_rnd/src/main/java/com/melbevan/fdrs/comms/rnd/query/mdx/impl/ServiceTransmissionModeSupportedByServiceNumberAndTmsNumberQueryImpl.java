/*
 * Finds a supported transmission mode by its number within a service located by service number.
 * The filter's number builds the ServiceKeyByNumber, and its tms number is matched in doSubQuery.
 * doSubQuery casts its input to a single Service and walks each 2a-specific parameter block's
 * supported transmission modes in order. It returns the first mode whose number matches, or null
 * when none does.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service2aSpecificParameters;
import com.melbevan.etis.runtime.mdx.TransmissionModeSupported;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndTransmissionModeSupportedNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;

public class ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQueryImpl extends AbstractQuery<TransmissionModeSupported, NumberAndTransmissionModeSupportedNumberFilter>
        implements ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery {

    public ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberAndTransmissionModeSupportedNumberFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByNumber(getQueryFilter().getNumber());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        final Service objStoreService = (Service) objectStoreResult;
        // Both nested lists are iterated without null checks, so the service, its 2a blocks and
        // each block's mode list must all be non-null.
        for (final Service2aSpecificParameters param2a : objStoreService.getService2aSpecificParameters()) {
            for (final TransmissionModeSupported tms : param2a.getTransmissionModeSupported()) {
                // Numbers are compared with ==, and the search spans blocks. For example, if the
                // first block has modes 1 and 2 and the second has 5, a tms number of 5 is found
                // in the second block.
                if (tms.getNumber() == getQueryFilter().getTmsNumber())
                    return (U) tms;
            }
        }
        return null;
    }
}
