/*
 * Finds a data format identifier by name among the service-35 specific parameters of the first
 * service returned for the filter's service name. doSubQuery walks each parameter entry, its
 * supported lists and their identifiers in order. It returns the first identifier whose name
 * equals the filter's name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service35SpecificParameters;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.ArrayList;

public class Service35DataFormatIdentifierByNameAndServiceNameQueryImpl
                extends
                AbstractQuery<DataFormatIdentifier, NameAndServiceNameFilter>
        	implements
        		Service35DataFormatIdentifierByNameAndServiceNameQuery {

    public Service35DataFormatIdentifierByNameAndServiceNameQueryImpl(
            QueryFactory queryFactory,
            ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor,
            Class<? extends Query> query,
            NameAndServiceNameFilter queryFilter) {

        super(queryFactory, resourceRetriever, queryExecutor, query,
                queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // Only the service name goes into the key; the identifier name is matched in doSubQuery.
        return new ServiceKeyByName(getQueryFilter().getServiceName());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        ArrayList<Service> services = (ArrayList<Service>) objectStoreResult;
        // Only the first service in the list is searched, and any further services are ignored.
        // The emptiness test comes first, so get(0) is never called on an empty list.
        if(!services.isEmpty() && services.get(0) != null){
        Service service = services.get(0);
            for(Service35SpecificParameters param : service.getService35SpecificParameters()){
                // These loops make no null checks, unlike the service-34 queries, so the supported
                // list and each identifier list must be non-null.
                for(DataFormatIdentifiersSupported dfis : param.getDataFormatIdentifiersSupported()){
                    for(DataFormatIdentifier dfi : dfis.getDataFormatIdentifier()){
                        // The filter's name is the argument to equals, so a null filter name never
                        // matches, while each identifier's own name must be non-null.
                        if(dfi.getName().equals(getQueryFilter().getName())){
                            return (U) dfi;
                        }
                    }
                }
            }
        }
        // Null means there is no first service, it is null, or it has no identifier with that name.
        return null;
    }
}
