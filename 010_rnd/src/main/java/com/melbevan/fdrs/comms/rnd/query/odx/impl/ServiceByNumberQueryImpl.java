/*
 * Subclass of AbstractQuery that builds its resource key from the number held in the filter.
 */
package com.melbevan.fdrs.comms.rnd.query.odx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.odx.key.OdxServiceKeyByNumber;
import com.melbevan.fdrs.core.odx.api.OdxService;

/**
 * Query for an ODX service looked up by its number in the filter.
 */
public class ServiceByNumberQueryImpl extends AbstractQuery<OdxService, NumberFilter> implements ServiceByNumberQuery {

	public ServiceByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberFilter queryFilter) {
		// Casting to raw Class passes the wildcard query class to the super constructor without
		// changing it.
		super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The key stores the number in one byte and throws IllegalArgumentException outside 0 to
		// 255: 65 becomes byte 0x41, while 256 or -1 is rejected.
		return new OdxServiceKeyByNumber(getQueryFilter().getNumber());
	}
}
