/*
 * Query that finds a Did by its number. AbstractQuery holds the factory, retriever, executor,
 * query class and filter passed to the constructor and drives the lookup. This class only turns
 * the filter's number into a DidKeyByNumber resource key, so a new lookup key type needs only a
 * change in getQueryResourceKey.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.impl;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DidKeyByNumber;

public class DidByNumberQueryImpl extends AbstractQuery<Did, NumberFilter> implements DidByNumberQuery {
	
	/**
	 * Unlike its sibling queries, this takes a raw Class. GmrdbQueryFactory passes the requested
	 * interface class here unchanged.
	 */
	public DidByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, @SuppressWarnings("rawtypes") Class queryClass, NumberFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor,queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new DidKeyByNumber(getQueryFilter().getNumber());
	}
}
