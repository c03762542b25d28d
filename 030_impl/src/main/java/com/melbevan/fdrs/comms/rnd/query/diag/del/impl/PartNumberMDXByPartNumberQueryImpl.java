/*
 * Query that returns PartNumberMDX results selected by a part-number filter. It overrides only the
 * resource key and inherits all other behavior from AbstractQuery. It is the only query from this
 * factory that takes a PartNumberFilter, not the shared number filter.
 */
package com.melbevan.fdrs.comms.rnd.query.diag.del.impl;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.PartNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.PartNumberMDXByPartNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.PartNumberKey;

public class PartNumberMDXByPartNumberQueryImpl extends AbstractQuery<PartNumberMDX, PartNumberFilter>
		implements PartNumberMDXByPartNumberQuery {

	public PartNumberMDXByPartNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, PartNumberFilter queryFilter) {
		// All five arguments go unchanged to AbstractQuery.
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The part number is read from the filter when the key is requested, so the factory-built
		// filter needs its number set before this runs or the PartNumberKey gets null.
		return new PartNumberKey(getQueryFilter().getNumber());
	}

}
