package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.ArrayList;
import java.util.List;

/**
 * Query that yields the overrides held by one complex tool inside a signal.
 */
public class ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl
		extends AbstractQuery<ArrayList<ParameterOverride>, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter>
		implements ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery {

	public ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The signal resource is keyed by mdl id and complex tool id.
		return new SignalKeyByMdlIdAndComplexToolId(getQueryFilter().getMdlId(), getQueryFilter().getComplexToolId());
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// A missing signal gives null rather than an exception.
		if (objectStoreResult == null)
			return null;
		Signal signal = (Signal) objectStoreResult;
		ComplexTools complexTools = signal.getComplexTools();
		if (complexTools != null) {
			// The first complex tool whose id equals the filter's complex tool id wins, and its
			// overrides of the filter's prodspec uid and uid are returned. A tool with a null id,
			// visited before a match, throws NullPointerException.
			for (ComplexTool complexTool : complexTools.getComplexTools()) {
				if (complexTool.getId().equals(getQueryFilter().getComplexToolId())) {
					List<ParameterOverride> overrides = new ArrayList<ParameterOverride>();
					for (ParameterOverride override : complexTool.getOverrides()) {
						if (override.getProdspecUid().equals(getQueryFilter().getProdspecUid())
								&& override.getUid().equals(getQueryFilter().getUid())) {
							overrides.add(override);
						}
					}
					return (U) overrides;
				}
			}
		}
		// Null when the signal has no complex tools or none of them matches.
		return null;
	}

}
