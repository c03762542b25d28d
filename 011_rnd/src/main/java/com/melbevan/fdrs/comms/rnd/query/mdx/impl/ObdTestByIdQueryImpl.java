/*
 * Finds one on-board diagnostic test by its id. The lookup key carries no filter value, so
 * doSubQuery receives ECU data and descends to its diagnostic data and test list. It returns the
 * first test whose id equals the filter's id, or null if none does.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.OnBoardDiagnosticData;
import com.melbevan.etis.runtime.mdx.Tests;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

public class ObdTestByIdQueryImpl extends AbstractQuery<NamedEntity, IdFilter> implements ObdTestByIdQuery {

	/**
	 * Constructor.
	 *
	 * @param queryFactory    - factory to get sub queries.
	 * @param resourceService - resource service to get resources necessary for the query.
	 * @param queryExecutor   - executor needed for sub-queries.
	 * @param sourceQuery     - filter source query.
	 * @param queryFilter     - filter to apply to the onboard diagnostic query.
	 */
	public ObdTestByIdQueryImpl(
			QueryFactory queryFactory,
			ResourceRetriever resourceService,
			QueryExecutor queryExecutor,
			Class<? extends Query> sourceQuery,
			IdFilter queryFilter) {

		super( queryFactory, resourceService, queryExecutor, sourceQuery, queryFilter );
	}

	/**
	 * The key is the same for every id, so the filtering happens in doSubQuery.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new EcuDataKey();
	}

	@Override
	@SuppressWarnings({"unused", "unchecked"})
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// Null is returned when the ECU data, its diagnostic data or its test list is absent, or
		// when no test id matches.
		U result = null;
		EcuData ecuData = (EcuData) objectStoreResult;
		if (ecuData != null) {
			OnBoardDiagnosticData obdd = ecuData.getOnBoardDiagnosticData();
			if (obdd != null) {
				Tests tests = obdd.getTests();
				if (tests != null) {
					for (NamedEntity test : tests.getTest()) {
						String id = test.getId();
						// Ids are compared exactly, case included, with String.equals, and a null
						// filter id never matches. Because the loop breaks on the first hit,
						// duplicate ids return the earliest test in list order.
						if (id.equals(getQueryFilter().getId())) {
							result = (U) test;
							break;
						}
					}
				}
			}
		}
		return result;
	}
}
