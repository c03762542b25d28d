/*
 * Looks up an ODX root by id. OdxQueryFactory builds this query with a fresh IdFilterImpl, the
 * caller sets the id on that filter, and this class supplies the resource key that AbstractQuery
 * asks for.
 */
package com.melbevan.fdrs.comms.rnd.query.odx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.OdxByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.odx.key.OdxKeyById;
import com.melbevan.fdrs.core.odx.api.Odx;

/**
 * Query for the ODX root looked up by its id in the filter.
 */
public class OdxByIdQueryImpl extends AbstractQuery<Odx, IdFilter> implements OdxByIdQuery {

	public OdxByIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, IdFilter queryFilter) {
		// The cast to the raw Class type drops the wildcard bound so the argument fits the
		// superclass constructor.
		super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
	}

	/**
	 * Reads the filter's id at call time, so the id must be set first; OdxKeyById calls length()
	 * on it, so a null id throws NullPointerException there.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new OdxKeyById(getQueryFilter().getId());
	}
}
