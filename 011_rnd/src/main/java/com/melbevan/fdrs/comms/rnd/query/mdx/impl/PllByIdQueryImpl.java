package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKeyById;

/**
 * Gets a physical and link layer protocol.
 */
public class PllByIdQueryImpl extends AbstractQuery<PhysicalAndLinkLayer, IdFilter> implements PllByIdQuery {

	/**
	 * Constructor.
	 * @param queryFactory Factory for creating new queries.
	 * @param resourceRetriever The resource retriever used to perform resource lookups.
	 * @param queryExecutor Query executor for sub-queries.
	 * @param sourceQuery Source query used for sub-query processing.
	 * @param queryFilter Filter to apply to the query.
	 */
	public PllByIdQueryImpl(
			QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, 
			QueryExecutor queryExecutor, 
			Class<? extends Query> sourceQuery, 
			IdFilter queryFilter) {
		
		super(queryFactory, resourceRetriever, queryExecutor, sourceQuery, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The filter's id goes into the key, so the resource lookup alone selects the physical and
		// link layer. This class does no result processing of its own.
		return new PhysicalAndLinkLayerKeyById(getQueryFilter().getId());
	}
}
