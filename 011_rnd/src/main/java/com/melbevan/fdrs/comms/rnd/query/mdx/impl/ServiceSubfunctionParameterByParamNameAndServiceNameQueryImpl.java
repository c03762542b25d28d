/*
 * Finds a subfunction parameter by its own name within services located by service name. The key
 * comes from the filter's service name. doSubQuery casts its input to a list of services and
 * searches every service in it, returning the first subfunction parameter whose name equals the
 * filter's name. A null list or no match yields null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.List;

public class ServiceSubfunctionParameterByParamNameAndServiceNameQueryImpl extends AbstractQuery<SubfunctionParameter, NameAndServiceNameFilter>
        implements ServiceSubfunctionParameterByParamNameAndServiceNameQuery {

    public ServiceSubfunctionParameterByParamNameAndServiceNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NameAndServiceNameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByName(getQueryFilter().getServiceName());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        final List<Service> objStoreServices = (List<Service>) objectStoreResult;
        if (objStoreServices != null) {
            // Unlike the by-id sibling, services are not filtered by name here, so a parameter
            // from any service in the list can match. For example, if the first service has no
            // parameter named X and the second does, the second's parameter is returned.
            for (final Service objStoreService : objStoreServices) {
                // Every service visited must have non-null supported subfunctions, and each
                // parameter name must be non-null for equals.
                for (final SubfunctionParameter param : objStoreService.getSubfunctionsSupported().getSubfunctionParameter()) {
                    if (param.getName().equals(getQueryFilter().getName()))
                        return (U) param;
                }
            }
        }
        return null;
    }
}
