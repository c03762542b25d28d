/*
 * Finds one signal by DID, signal id, and sub-field LSB and MSB. getQueryResourceKey builds the
 * lookup key from the filter, and doSubQuery scans the retrieved list for the first signal that
 * matches all four filter values again.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.DidAndSignalIdLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByDidAndSignalIdAndLsbAndMsb;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

/**
 * 
 * The SignalByDidAndSignalIdLsbMsbQueryImpl class
 *
 */
public class SignalByDidAndSignalIdLsbMsbQueryImpl extends AbstractQuery<Signal, DidAndSignalIdLsbMsbFilter>
		implements SignalByDidAndSignalIdLsbMsbQuery {

	/**
	 * Constructor based on super class
	 *  
	 * @param queryFactory
	 * @param resourceRetriever
	 * @param queryExecutor
	 * @param queryClass
	 * @param queryFilter
	 */
	public SignalByDidAndSignalIdLsbMsbQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, DidAndSignalIdLsbMsbFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	/**
	 * Overridden method to get the query resource key
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		// LSB and MSB are ints in the filter but strings in the key; for example, LSB 3 and MSB 10
		// become "3" and "10".
		return new SignalKeyByDidAndSignalIdAndLsbAndMsb(getQueryFilter().getDid(), getQueryFilter().getSignalId(),
				Integer.toString(getQueryFilter().getSubFieldLsb()),
				Integer.toString(getQueryFilter().getSubFieldMsb()));
	}

	/**
	 * Overridden method to do sub query
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {

		// The retrieved object is treated as a list of signals that may hold several candidates,
		// so the result is chosen by the checks below rather than by the key alone.
		List<Signal> signalList = (List<Signal>) objectStoreResult;
		for (Signal signal : signalList) {
			// Null entries are skipped. DID and signal id are compared with equals, and LSB and
			// MSB with ==.
			if (signal != null && signal.getDidName().equals(getQueryFilter().getDid())
					&& signal.getSignalId().equals(getQueryFilter().getSignalId())
					&& signal.getLsb() == getQueryFilter().getSubFieldLsb()
					&& signal.getMsb() == getQueryFilter().getSubFieldMsb()) {
				// The first entry that matches wins; any later matching entries are ignored.
				return (U) signal;
			}
		}
		// Null when no entry matches all four values, which includes an empty list.
		return null;

	}
}
