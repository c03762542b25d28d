/*
 * Query that finds a Routine by its number. AbstractQuery keeps the factory, retriever, executor,
 * query class and filter and performs the lookup. This class only converts the filter's number
 * into a RoutineKeyByNumber resource key at the moment the key is requested. It has the same shape
 * as the DTC and DID number queries and differs only in the key type it builds.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.impl;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Routine;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.RoutineByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.RoutineKeyByNumber;

public class RoutineByNumberQueryImpl extends AbstractQuery<Routine, NumberFilter> implements RoutineByNumberQuery {

	public RoutineByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByNumber(getQueryFilter().getNumber());
	}
}
