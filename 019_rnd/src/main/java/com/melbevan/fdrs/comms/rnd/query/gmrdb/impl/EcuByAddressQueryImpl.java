/*
 * Query that finds an Ecu by its address rather than by a number. AbstractQuery stores the
 * factory, retriever, executor, query class and AddressFilter and carries out the lookup. This
 * class turns the filter's address into an EcuKeyByAddress resource key, reading the address only
 * when the key is requested.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.impl;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecu;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.AddressFilter;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.EcuByAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.EcuKeyByAddress;

public class EcuByAddressQueryImpl extends AbstractQuery<Ecu, AddressFilter> implements EcuByAddressQuery {

	public EcuByAddressQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, AddressFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new EcuKeyByAddress(getQueryFilter().getAddress());
	}
}
