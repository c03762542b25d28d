/*
 * Returns the diagnostic trouble codes block of the ECU data, or null when that block is absent.
 * The key is an EcuDataKey with no filter values, matching the EmptyFilter type parameter, and
 * doSubQuery only unwraps one field of the EcuData it receives.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DiagnosticTroubleCodesQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

public class DiagnosticTroubleCodesQueryImpl extends AbstractQuery<DiagnosticTroubleCodes, EmptyFilter> implements DiagnosticTroubleCodesQuery {

	public DiagnosticTroubleCodesQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, EmptyFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new EcuDataKey();
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// Unlike DidsQueryImpl, there is no null check on the EcuData itself, so a null result
		// throws NullPointerException at the next line.
		EcuData ecuData = (EcuData) objectStoreResult;
		if (ecuData.getDiagnosticTroubleCodes() != null) {
			return (U) ecuData.getDiagnosticTroubleCodes();
		}
		return null;
	}
}
