package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdMidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ObdMidKeyByNumber;

public class ObdMidByNumberQueryImpl extends AbstractQuery<NamedEntity, NumberFilter> implements ObdMidByNumberQuery {

	/**
	 * Constructor.
	 *
	 * @param queryFactory    - factory to get sub queries.
	 * @param resourceService - resource service to get resources necessary for the query.
	 * @param queryExecutor   - executor needed for sub-queries.
	 * @param sourceQuery     - filter source query.
	 * @param queryFilter     - filter to apply to the onboard diagnostic query.
	 */
	public ObdMidByNumberQueryImpl(
			QueryFactory queryFactory,
			ResourceRetriever resourceService,
			QueryExecutor queryExecutor,
			Class<? extends Query> sourceQuery,
			NumberFilter queryFilter) {

		super( queryFactory, resourceService, queryExecutor, sourceQuery, queryFilter );
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The number is carried in the key, so the resource lookup does the selection. Unlike the
		// by-name monitor query, this class has no in-memory search.
		return new ObdMidKeyByNumber( getQueryFilter().getNumber() );
	}
}
