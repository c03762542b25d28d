/*
 * Finds a data format identifier by name in the service-34 specific parameters of services fetched
 * by the filter's service name. doSubQuery first picks, from the returned list, the service whose
 * id is the literal "service_34". It then gathers, for each of that service's specific-parameter
 * entries, the identifiers from both supported lists, and returns the first whose name equals the
 * filter's name. If no service has that id, or no identifier matches, it returns null.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.ArrayList;
import java.util.List;

public class Service34DataFormatIdentifierByNameAndServiceNameQueryImpl
                extends
                AbstractQuery<DataFormatIdentifier, NameAndServiceNameFilter>
        	implements
        		Service34DataFormatIdentifierByNameAndServiceNameQuery {

    public Service34DataFormatIdentifierByNameAndServiceNameQueryImpl(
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
        // Only the service name goes into the key; the identifier name is matched afterwards in
        // doSubQuery.
        return new ServiceKeyByName(getQueryFilter().getServiceName());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        ArrayList<Service> services = (ArrayList<Service>) objectStoreResult;
        Service service = null;
        // The loop does not stop at the first hit, so if several services carry that id, the last
        // one is used.
        for(Service s : services){
            if(s.getId().equals("service_34")){
                service = s;
            }
        }
        if(service != null){
            // Each parameter entry gets its own fresh list, so the search runs entry by entry, and
            // a match in an earlier entry is returned before later entries are examined.
            for(Service34SpecificParameters param : service.getService34SpecificParameters()){
                
                List<DataFormatIdentifier> dfisList = new ArrayList<DataFormatIdentifier>();
                
                // Either supported list, and any identifier list inside it, may be null and is
                // then skipped. Identifiers from the first list come before those from the second.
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
                    // The filter's name is the argument to equals, so a null filter name never
                    // matches, while each identifier must have a non-null name.
                    if(dfi.getName().equals(getQueryFilter().getName())){
                        return (U) dfi;
                    }
                }
                
            }
        }
        // Null covers both cases: no service with the expected id, or no identifier with the
        // wanted name.
        return null;
    }
}
