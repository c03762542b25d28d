/*
 * Query that returns MoidrefProcUidMDX results selected by a number filter. It overrides only the
 * resource key and inherits everything else from AbstractQuery. It takes the same filter type as
 * the MDXToODX query, but builds an MDXProcUidKey in place of an MDXKey.
 */
package com.melbevan.fdrs.comms.rnd.query.diag.del.impl;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MoidrefUidByMDXQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.MDXProcUidKey;

public class MoidrefUidByMDXQueryImpl extends AbstractQuery<MoidrefProcUidMDX, MDXNumberFilter>
		implements MoidrefUidByMDXQuery {

	public MoidrefUidByMDXQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, MDXNumberFilter queryFilter) {
		// All five arguments go unchanged to AbstractQuery.
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The number is read from the filter when the key is requested, so a number must be set on
		// the filter first or the key gets null.
		return new MDXProcUidKey(getQueryFilter().getNumber());
	}

}
