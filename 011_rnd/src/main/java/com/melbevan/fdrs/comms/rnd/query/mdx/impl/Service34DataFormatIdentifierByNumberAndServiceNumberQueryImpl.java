/*
 * Finds a data format identifier by number among a service's service-34 specific parameters. The
 * filter's service number keys the store lookup, and here the store result is taken as one
 * Service, not a list. doSubQuery goes through the parameter entries in turn, gathers identifiers
 * from both supported lists of each entry, and returns the first whose number matches the filter's
 * number, or null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service34SpecificParameters;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;

import java.util.ArrayList;
import java.util.List;

public class Service34DataFormatIdentifierByNumberAndServiceNumberQueryImpl
                extends
                AbstractQuery<DataFormatIdentifier, NumberAndServiceNumberFilter>
        	implements
        		Service34DataFormatIdentifierByNumberAndServiceNumberQuery {

    public Service34DataFormatIdentifierByNumberAndServiceNumberQueryImpl(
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
        // The key is built from the service number alone; the identifier number is compared
        // afterwards.
        return new ServiceKeyByNumber(getQueryFilter().getServiceNumber());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        // The result is cast straight to Service, so the lookup by number must return a single
        // service object. No id check is made on it, unlike the name-keyed variant.
        Service service = (Service) objectStoreResult;
        for(Service34SpecificParameters param : service.getService34SpecificParameters()){
            
            // A fresh list for each parameter entry keeps the search per entry, so a match in an
            // earlier entry wins.
            List<DataFormatIdentifier> dfisList = new ArrayList<DataFormatIdentifier>();
            
            // Null supported lists, and null identifier lists inside them, are skipped, so an
            // entry with neither gives no candidates.
            if(param.getDataFormatIdentifiersSupported() != null){
                for(DataFormatIdentifiersSupported dfis : param.getDataFormatIdentifiersSupported()){
                    if(dfis.getDataFormatIdentifier() != null){
                        dfisList.addAll(dfis.getDataFormatIdentifier());
                    }
                }
            }
            
            if(param.getDataFormatIdentifiersSupported1() != null){
                for(DataFormatIdentifiersSupported dfis : param.getDataFormatIdentifiersSupported1()){
                    if(dfis.getDataFormatIdentifier() != null){
                        dfisList.addAll(dfis.getDataFormatIdentifier());
                    }
                }
            }
                
            for(DataFormatIdentifier dfi : dfisList){
                // Numbers are compared with ==, and the first identifier in list order that passes
                // is returned. For example, with identifiers numbered 1, 2, 2 and a filter number
                // of 2, the first of the two 2s is returned.
                if(dfi.getNumber() == getQueryFilter().getNumber()){
                    return (U) dfi;
                }
            }
        }
        // Null means no identifier in any entry matched the filter's number.
        return null;
    }
}
