/*
 * Finds a subfunction parameter by id within a service located by name. The key is built from the
 * filter's service name. doSubQuery casts its input to a list of services and keeps only those
 * whose name equals the filter's service name. It returns the first subfunction parameter, across
 * those services in list order, whose id equals the filter's id. A null list, no matching service
 * or no matching id all give null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.etis.runtime.mdx.SubfunctionsSupported;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByNameAndSubFunctionIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.List;

public class ServiceSubfunctionParameterByNameAndSubFunctionIdQueryImpl extends AbstractQuery<SubfunctionParameter, IdAndServiceNameFilter>
        implements ServiceSubfunctionParameterByNameAndSubFunctionIdQuery {

    public ServiceSubfunctionParameterByNameAndSubFunctionIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, IdAndServiceNameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByName(getQueryFilter().getServiceName());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        final List<Service> objStoreServices = (List<Service>) objectStoreResult;
        if (objStoreServices != null){
            for (Service service : objStoreServices){
                // The name is checked again here, so any service in the list under another name is
                // ignored, even though the key was built from that same name.
                if (service.getName().equals(getQueryFilter().getServiceName())) {
                    // A matching service must have non-null supported subfunctions, since its
                    // parameter list is read without a check.
                    SubfunctionsSupported supportedSubs = service.getSubfunctionsSupported();
                    for (final SubfunctionParameter param : supportedSubs.getSubfunctionParameter()) {
                        // Ids are compared with equals, so each parameter id must be non-null.
                        if (param.getId().equals(getQueryFilter().getId()))
                            return (U) param;
                    }
                }
            }
        }
        return null;
    }
}
