/*
 * Queries Did entries by number, keyed by a DidKeyByNumber built from the NumberFilter's number,
 * and returns the object-store result as a List of Did. Its doSubQuery is a pass-through, unlike
 * DidNumericRangesByDidNumberSubFieldNameQueryImpl, which uses the same kind of key but digs into
 * the first Did.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;

import java.util.List;

public class DidByNumberQueryImpl extends AbstractQuery<List<Did>, NumberFilter> implements DidByNumberQuery {

	public DidByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new DidKeyByNumber(getQueryFilter().getNumber());
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// Pass-through with an unchecked cast: the result is returned as is, null included, with
		// no check that it really is a list of Did.
		return (U) objectStoreResult;
	}
}
