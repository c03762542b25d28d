/*
 * Looks up one on-board diagnostic monitor entry by name. The query asks for ECU data through a
 * key that carries no filter value. doSubQuery then walks from that ECU data to its diagnostic
 * data and its monitor list. It returns the first entry whose name equals the filter's name, or
 * null when there is none.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.etis.runtime.mdx.Monitors;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.OnBoardDiagnosticData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdMidByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

public class ObdMidByNameQueryImpl extends AbstractQuery<NamedEntity, NameFilter> implements ObdMidByNameQuery {

	/**
	 * Constructor.
	 *
	 * @param queryFactory    - factory to get sub queries.
	 * @param resourceService - resource service to get resources necessary for the query.
	 * @param queryExecutor   - executor needed for sub-queries.
	 * @param sourceQuery     - filter source query.
	 * @param queryFilter     - filter to apply to the onboard diagnostic query.
	 */
	public ObdMidByNameQueryImpl(
			QueryFactory queryFactory,
			ResourceRetriever resourceService,
			QueryExecutor queryExecutor,
			Class<? extends Query> sourceQuery,
			NameFilter queryFilter) {

		super( queryFactory, resourceService, queryExecutor, sourceQuery, queryFilter );
	}

	/**
	 * This key holds no part of the filter, so the name match happens in doSubQuery rather than in
	 * the lookup.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new EcuDataKey();
	}

	@Override
	@SuppressWarnings({"unused", "unchecked"})
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// This stays null unless a match is found. A null ECU data object, a null diagnostic data
		// object, a null monitor list or no matching name all give a null result.
		U result = null;
		EcuData ecuData = (EcuData) objectStoreResult;
		if (ecuData != null) {
			OnBoardDiagnosticData obdd = ecuData.getOnBoardDiagnosticData();
			if (obdd != null) {
				Monitors monitors = obdd.getMonitors();
				if (monitors != null) {
					for (NamedEntity obdmid : monitors.getObdmid()) {
						String name = obdmid.getName();
						// String.equals is exact and case-sensitive, so "mid1" does not match
						// "MID1", and a null filter name matches nothing. The break keeps the
						// first match when several entries share a name.
						if (name.equals(getQueryFilter().getName())) {
							result = (U) obdmid;
							break;
						}
					}
				}
			}
		}
		return result;
	}
}
