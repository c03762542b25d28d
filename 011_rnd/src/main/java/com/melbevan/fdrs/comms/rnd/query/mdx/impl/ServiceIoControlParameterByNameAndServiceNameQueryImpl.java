/*
 * Finds an IO control parameter by its name inside a service located by service name. The key is
 * built from the filter's service name. doSubQuery expects an ArrayList of services, takes only
 * its first element and scans that service's 2f-specific parameter blocks. It returns the first IO
 * control parameter whose name equals the filter's name, or null when none matches.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.ArrayList;

public class ServiceIoControlParameterByNameAndServiceNameQueryImpl extends AbstractQuery<IoControlParameter, NameAndServiceNameFilter>
        implements ServiceIoControlParameterByNameAndServiceNameQuery {

    public ServiceIoControlParameterByNameAndServiceNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NameAndServiceNameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByName(getQueryFilter().getServiceName());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        // The cast needs an ArrayList specifically, not just any List, and get(0) needs at least
        // one element. Services after the first are never examined.
        final ArrayList<Service> objStoreServices = (ArrayList<Service>) objectStoreResult;
        final Service objStoreService = objStoreServices.get(0);
        for (Service2fSpecificParameters param2f : objStoreService.getService2fSpecificParameters()) {
            for (IoControlParameter ioCtrlParam : param2f.getIoControlParameter()) {
                // The comparison uses equals on the parameter's name, so each visited parameter
                // must have a non-null name. Blocks and parameters are searched in list order, and
                // the first hit ends the search.
                if (ioCtrlParam.getName().equals(getQueryFilter().getName()))
                    return (U) ioCtrlParam;
            }
        }
        return null;
    }
}
