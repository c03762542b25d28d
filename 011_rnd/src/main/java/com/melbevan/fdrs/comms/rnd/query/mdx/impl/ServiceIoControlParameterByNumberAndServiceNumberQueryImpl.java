/*
 * Finds an IO control parameter by number inside a service located by service number. The filter
 * carries two numbers: the service number goes into the ServiceKeyByNumber, and the parameter
 * number is matched in doSubQuery. doSubQuery casts its input to a single Service and scans each
 * 2f-specific block's IO control parameters in order. The first parameter whose number matches is
 * returned, otherwise the result is null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service2fSpecificParameters;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;

public class ServiceIoControlParameterByNumberAndServiceNumberQueryImpl extends AbstractQuery<IoControlParameter, NumberAndServiceNumberFilter>
        implements ServiceIoControlParameterByNumberAndServiceNumberQuery {

    public ServiceIoControlParameterByNumberAndServiceNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberAndServiceNumberFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByNumber(getQueryFilter().getServiceNumber());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        // Unlike the by-name variant, the input here is cast to one Service rather than a list. A
        // null input throws on the first getter call.
        final Service objStoreService = (Service) objectStoreResult;
        for (Service2fSpecificParameters param2f : objStoreService.getService2fSpecificParameters()) {
            for (IoControlParameter ioCtrlParam : param2f.getIoControlParameter()) {
                // Numbers are compared with ==. For example, filter number 3 against parameters
                // numbered 1, 3, 3 returns the first of the two 3s.
                if (ioCtrlParam.getNumber() == getQueryFilter().getNumber())
                    return (U) ioCtrlParam;
            }
        }
        return null;
    }
}
