/*
 * Fetches services by the filter's name, which here is the service name. It then searches them for
 * a data-format identifier whose number equals the filter's number. The search descends from each
 * service through its service-specific parameters and their supported-identifier lists down to the
 * individual identifiers. Only services with id "service_34" or "service_35" are searched, and the
 * first match in list order is returned. The two branches differ only in which parameter type they
 * walk.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service34SpecificParameters;
import com.melbevan.etis.runtime.mdx.Service35SpecificParameters;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataFormatNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.ArrayList;

public class DataFormatByServiceNameAndDataFormatNumberQueryImpl extends AbstractQuery<DataFormatIdentifier, NumberAndNameFilter> implements DataFormatByServiceNameAndDataFormatNumberQuery
{

	public DataFormatByServiceNameAndDataFormatNumberQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resourceRetriever, final QueryExecutor queryExecutor, final Class<? extends Query> queryClass, final NumberAndNameFilter queryFilter) 
	{
		super(queryFactory, resourceRetriever, queryExecutor, (Class)queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey()
	{
		// In this query the filter's name means the service name. The number is reserved for
		// matching the identifier in doSubQuery.
		return new ServiceKeyByName(getQueryFilter().getName());
	}
	
	@Override
	protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException
	{
		// Assumes that the result for a ServiceKeyByName is an ArrayList of Service. Any other
		// type raises ClassCastException.
		final ArrayList<Service> services = (ArrayList<Service>)objectStoreResult;

		for(Service service : services)
		{
			// A service with a null id throws NullPointerException here. Services with any other
			// id are skipped.
			if(service.getId().equals("service_34"))
			{
				for(Service34SpecificParameters service34SpecificParameters : service.getService34SpecificParameters())
				{
					for(DataFormatIdentifiersSupported dataFormatIdentifiersSupported : service34SpecificParameters.getDataFormatIdentifiersSupported())
					{
						for(DataFormatIdentifier dataFormatIdentifier : dataFormatIdentifiersSupported.getDataFormatIdentifier())
						{
							// The first identifier whose number equals the filter's number ends
							// the whole search. For example, if the filter holds 2 and one list
							// contains identifiers numbered 1 and 2, the one numbered 2 is
							// returned.
							if(dataFormatIdentifier.getNumber() == getQueryFilter().getNumber())
								return (U)dataFormatIdentifier;							
						}						
					}
				}
			}
			else if(service.getId().equals("service_35"))
			{
				// Same descent as the branch above, but through the parameters specific to the
				// other service id.
				for(Service35SpecificParameters service35SpecificParameters : service.getService35SpecificParameters())
				{
					for(DataFormatIdentifiersSupported dataFormatIdentifiersSupported : service35SpecificParameters.getDataFormatIdentifiersSupported())
					{
						for(DataFormatIdentifier dataFormatIdentifier : dataFormatIdentifiersSupported.getDataFormatIdentifier())
						{
							if(dataFormatIdentifier.getNumber() == getQueryFilter().getNumber())
								return (U)dataFormatIdentifier;							
						}						
					}
				}
			}
		}
		
		// Returned when no identifier in a searched service has the requested number, or when the
		// list has no searchable service.
		return null;
	}
}
