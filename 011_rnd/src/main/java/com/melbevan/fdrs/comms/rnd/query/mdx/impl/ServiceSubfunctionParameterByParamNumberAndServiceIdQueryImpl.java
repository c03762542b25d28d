/*
 * Finds a subfunction parameter by number within a service located by id. The key is a
 * ServiceKeyById built from the filter's service id. doSubQuery expects an ArrayList of services;
 * when the list holds a non-null first element, it scans only that service's subfunction
 * parameters for one whose number matches the filter's number. Anything else, including no match,
 * gives null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyById;

import java.util.ArrayList;

public class ServiceSubfunctionParameterByParamNumberAndServiceIdQueryImpl extends AbstractQuery<SubfunctionParameter, NumberAndServiceIdFilter>
        implements ServiceSubfunctionParameterByParamNumberAndServiceIdQuery {

    public ServiceSubfunctionParameterByParamNumberAndServiceIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberAndServiceIdFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyById(getQueryFilter().getServiceId());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        // The cast requires an ArrayList specifically. A null input passes the cast and is then
        // caught by the check below.
        final ArrayList<Service> objStoreServices = (ArrayList<Service>) objectStoreResult;
        // Guards against a null or empty list and a null first element.
        if (objStoreServices != null && !objStoreServices.isEmpty() && objStoreServices.get(0) != null) {
            // Only the first service is used, and any later entries in the list are ignored.
            final Service objStoreService = objStoreServices.get(0);
            // The first service's supported subfunctions must be non-null. Parameters are compared
            // with == in list order, and the first hit wins.
            for (final SubfunctionParameter param : objStoreService.getSubfunctionsSupported().getSubfunctionParameter()) {
                if (param.getNumber() == getQueryFilter().getNumber())
                    return (U) param;
            }
        }
        return null;
    }
}
