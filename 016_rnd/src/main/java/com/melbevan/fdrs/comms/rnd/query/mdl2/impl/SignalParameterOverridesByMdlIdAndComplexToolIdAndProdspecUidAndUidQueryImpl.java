/*
 * Finds one parameter override inside a signal object. The resource key is built from the filter's
 * MDL id and complex tool id. doSubQuery then walks the signal's complex tools for the one the
 * filter names, and within that tool's overrides looks for the entry whose prodspec uid and uid
 * both equal the filter's values. A missing signal, a missing tool list or no match gives null,
 * not an exception.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ParameterOverride;

public class SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl
	extends AbstractQuery<ParameterOverride, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter>
	implements SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery {

	public SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(QueryFactory queryFactory,
		ResourceRetriever resourceRetriever,
		QueryExecutor queryExecutor, Class<? extends Query> queryClass,
		MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// Only the MDL id and complex tool id go into the key; the prodspec uid and uid are
		// applied later in doSubQuery.
		return new SignalKeyByMdlIdAndComplexToolId(getQueryFilter().getMdlId(),
			getQueryFilter().getComplexToolId());
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		SignalType signal = (SignalType) objectStoreResult;

		if ((signal == null) || (signal.getComplexTools() == null)) {
			return null;
		}

		for (final ComplexTool ct : signal.getComplexTools().getComplexTools()) {
			// Tool ids match ignoring case, so a filter id "CT1" matches a tool "ct1". When
			// several tools match, the scan moves on to the next one whenever an earlier one holds
			// no fitting override.
			if ((ct != null) && ct.getId().equalsIgnoreCase(getQueryFilter().getComplexToolId())) {

				if (ct.getOverrides() != null) {
					for (final ParameterOverride paramOverride : ct.getOverrides()) {
						if (paramOverride != null) {
							// Prodspec uid and uid use plain equals, so they must match exactly,
							// case included; the first override that meets both is returned.
							if (paramOverride.getProdspecUid().equals(getQueryFilter().getProdspecUid())) {
								if (paramOverride.getUid().equals(getQueryFilter().getUid())) {
									return (U) paramOverride;
								}
							}
						}
					}
				}
			}
		}

		return null;
	}
}
