/*
 * Query that returns MDXToODX results selected by a number filter. It overrides only the resource
 * key and inherits all other behavior from AbstractQuery. Apart from its key type, it matches the
 * MoidrefProcUidMDX query.
 */
package com.melbevan.fdrs.comms.rnd.query.diag.del.impl;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXToODXByMDXQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.MDXKey;

public class MDXtoODXByMDXQueryImpl extends AbstractQuery<MDXToODX, MDXNumberFilter> implements MDXToODXByMDXQuery {

	public MDXtoODXByMDXQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, MDXNumberFilter queryFilter) {
		// All five arguments go unchanged to AbstractQuery.
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The key is read from the filter at call time, so a number must already be set on the
		// filter or the MDXKey gets null.
		return new MDXKey(getQueryFilter().getNumber());
	}

}
