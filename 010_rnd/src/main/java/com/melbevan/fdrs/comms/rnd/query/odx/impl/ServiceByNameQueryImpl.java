/*
 * Subclass of AbstractQuery whose own logic is only building the resource key from the filter's
 * name.
 */
package com.melbevan.fdrs.comms.rnd.query.odx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.odx.key.OdxServiceKeyByName;
import com.melbevan.fdrs.core.odx.api.OdxService;

/**
 * Query for an ODX service looked up by its unique name in the filter.
 */
public class ServiceByNameQueryImpl extends AbstractQuery<OdxService, NameFilter> implements ServiceByNameQuery {

	public ServiceByNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, NameFilter queryFilter) {
		// The raw Class cast lets the wildcard query class reach the super constructor without
		// changing its value.
		super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// OdxServiceKeyByName reads the name's length and US-ASCII bytes, so a null name throws
		// NullPointerException; a name such as "Abc" gives a three-byte key body.
		return new OdxServiceKeyByName(getQueryFilter().getName());
	}
}
