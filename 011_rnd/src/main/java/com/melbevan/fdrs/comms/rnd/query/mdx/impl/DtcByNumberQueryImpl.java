/*
 * Queries one Dtc by number, keyed by a DtcKeyByNumber built from the NumberFilter's number. There
 * is no doSubQuery override, so result handling is inherited from AbstractQuery. The declared
 * result is a single Dtc rather than the list that DidByNumberQueryImpl returns.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;

public class DtcByNumberQueryImpl extends AbstractQuery<Dtc, NumberFilter> implements DtcByNumberQuery {

	public DtcByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The key carries only the number; no other part of the filter takes part in the lookup.
		return new DtcKeyByNumber(getQueryFilter().getNumber());
	}
}
