package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.MemoryAreaByStartAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.MemoryAreaKeyByStartAddress;

/**
 * Memory area query based on address.
 */
public class MemoryAreaByStartAddressQueryImpl extends AbstractQuery<MemoryArea, AddressFilter> implements MemoryAreaByStartAddressQuery {
	
	/**
	 * Constructor.
	 * @param queryFactory Factory for creating new queries.
	 * @param resourceService The service used to perform resource lookups.
	 * @param queryExecutor Query executor for sub-queries.
	 * @param sourceQuery Source query used for sub-query processing.
	 * @param queryFilter Filter to apply to the query.
	 */
	public MemoryAreaByStartAddressQueryImpl(
			QueryFactory queryFactory,
			ResourceRetriever resourceService, 
			QueryExecutor queryExecutor, 
			Class<? extends Query> sourceQuery, 
			AddressFilter queryFilter) {
		
		super(queryFactory, resourceService, queryExecutor, sourceQuery, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The start address from the filter goes into the key, so the lookup alone selects the
		// memory area. This class does no result processing of its own.
		return new MemoryAreaKeyByStartAddress(getQueryFilter().getAddress());
	}
}
