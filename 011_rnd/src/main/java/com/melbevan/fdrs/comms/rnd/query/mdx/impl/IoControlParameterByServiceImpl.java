package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service2fSpecificParameters;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IoControlParameterByServiceQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Looks up a service by name and returns the IO control parameters of its first
 * Service2fSpecificParameters entry.
 */
public class IoControlParameterByServiceImpl extends
		AbstractQuery<List<IoControlParameter>, NameFilter> implements
		IoControlParameterByServiceQuery {

	/**
     * Constructor for sub-query functionality
     *
     * @param queryFactory    - instance of the query factory to manufacture additional queries.
     * @param resourceService - The resource service to be used to acquire resource content.
     * @param queryExecutor   - Query executor for sub-queries.
     * @param sourceQuery     - Source query used for sub-query processing.
     * @param queryFilter     - The filter to apply to the query.
     */
    public IoControlParameterByServiceImpl( QueryFactory queryFactory, ResourceRetriever resourceService, QueryExecutor queryExecutor,  Class<? extends Query> sourceQuery, NameFilter queryFilter )
    {
        super( queryFactory, resourceService, queryExecutor, sourceQuery, queryFilter );
    }


    
    
    
	/**
     * Get the resource key for the query.  This must be a single key.
     *  
     *
     * @return ResourceKey
     */
    protected ResourceKey getQueryResourceKey()
    {
        // The filter's name is the only lookup criterion, and the key must resolve to a single
        // service.
        return new ServiceKeyByName( getQueryFilter().getName() );
    }

    protected <U, T> U doSubQuery( T objectStoreResult ) throws QueryException
    {
    	// The store result must be an ArrayList of Service; any other type throws
    	// ClassCastException here.
    	ArrayList<Service> serviceArrayList = (ArrayList<Service>) objectStoreResult;
        
    	// Only the first service is read. An empty list throws IndexOutOfBoundsException.
    	Service service = serviceArrayList.get( 0 );
        Iterator<Service2fSpecificParameters> iter = service.getService2fSpecificParameters().iterator();

        
        // Only the first set of specific parameters is used
    	List<IoControlParameter> itemsList = null;
        boolean foundIt = false;
        // If the service has no parameter sets, the loop never runs, itemsList stays null, and the
        // query returns null.
        while(iter.hasNext() && foundIt==false)
        {
        	Service2fSpecificParameters svc2fSpecParms = iter.next();
        	itemsList = svc2fSpecParms.getIoControlParameter();
        	foundIt = true;
        }
        return (U) itemsList;
    }	 
    
}
