/*
 * Fetches the signals stored under one module address. The key is built from the filter's address
 * alone, and doSubQuery hands the retrieved object back unchanged as a list of signals, so what
 * the retriever returns for that key is exactly what the caller gets.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByModuleAddress;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

/**
 * 
 * The SignalByModuleAddressQueryImpl class
 *
 */
public class SignalByModuleAddressQueryImpl extends AbstractQuery<List<Signal>, ModuleAddressFilter>
		implements SignalByModuleAddressQuery {

	/**
	 * Constructor based on super class
	 *  
	 * @param queryFactory
	 * @param resourceRetriever
	 * @param queryExecutor
	 * @param queryClass
	 * @param queryFilter
	 */
	public SignalByModuleAddressQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, ModuleAddressFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	/**
	 * Overridden method to get the query resource key
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		// The address is passed on as it is; nothing here checks it for null or empty.
		return new SignalKeyByModuleAddress(getQueryFilter().getAddress());
	}

	/**
	 * Overridden method to do sub query
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {

		// Only a cast: there is no filtering, copying or null check, so a null retrieval comes
		// back as null.
		List<Signal> commandList = (List<Signal>) objectStoreResult;
		return (U) commandList;
	}
}
