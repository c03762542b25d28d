/*
 * Finds a data format identifier by number among the service-35 specific parameters of a service
 * looked up by the filter's service number. The store result is cast to a single Service.
 * doSubQuery then returns the first identifier, in parameter, supported-list and identifier order,
 * whose number matches the filter's number, or null.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;

public class Service35DataFormatIdentifierByNumberAndServiceNumberQueryImpl
                extends
                AbstractQuery<DataFormatIdentifier, NumberAndServiceNumberFilter>
        	implements
        		Service35DataFormatIdentifierByNumberAndServiceNumberQuery {

    public Service35DataFormatIdentifierByNumberAndServiceNumberQueryImpl(
            QueryFactory queryFactory,
            ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor,
            Class<? extends Query> query,
            NumberAndServiceNumberFilter queryFilter) {

        super(queryFactory, resourceRetriever, queryExecutor, query,
                queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key holds only the service number; the identifier number is compared in doSubQuery.
        return new ServiceKeyByNumber(getQueryFilter().getServiceNumber());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        // The cast assumes the number lookup gives one Service rather than the list that the
        // name-keyed queries receive.
        Service service = (Service) objectStoreResult;
        for(Service35SpecificParameters param : service.getService35SpecificParameters()){
            // The loops make no null checks, so the specific-parameter, supported and identifier
            // lists must all be non-null.
            for(DataFormatIdentifiersSupported dfis : param.getDataFormatIdentifiersSupported()){
                for(DataFormatIdentifier dfi : dfis.getDataFormatIdentifier()){
                    // Numbers are compared with ==, and the search returns at the first hit, so
                    // later identifiers with the same number are never reached.
                    if(dfi.getNumber() == getQueryFilter().getNumber()){
                        return (U) dfi;
                    }
                }
            }
        }
        // Null means no identifier in any parameter entry matched the filter's number.
        return null;
    }
}
