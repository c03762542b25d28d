/*
 * Lists every Did held in the ECU data's data identifiers block. The key is an EcuDataKey with no
 * filter values. doSubQuery steps from EcuData to DataIdentifiers to its Did list, returning null
 * as soon as a step is missing.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DataIdentifiers;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidsQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

import java.util.List;

public class DidsQueryImpl extends AbstractQuery<List<Did>, EmptyFilter> implements DidsQuery {

	public DidsQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, EmptyFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new EcuDataKey();
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// u stays null unless both the EcuData and its DataIdentifiers are present, so a missing
		// level anywhere gives null rather than an exception.
		U u = null;
		EcuData ecuData = (EcuData) objectStoreResult;
		if (ecuData != null) {
			DataIdentifiers dataIdentifiers = ecuData.getDataIdentifiers();
			if (dataIdentifiers != null) {
				// Whatever getDid returns, null or an empty list included, becomes the result
				// unchanged.
				u = (U) dataIdentifiers.getDid();
			}
		}
		return u;
	}
}
