/*
 * Queries Did entries by name, keyed by a DidKeyByName built from the NameFilter's name. The
 * result type is a List of Did, so one name may yield several entries. There is no doSubQuery
 * override, so post-processing of the retrieved resource is left to AbstractQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByName;

import java.util.List;

public class DidByNameQueryImpl extends AbstractQuery<List<Did>, NameFilter> implements DidByNameQuery {

	public DidByNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The name is passed into the key unchanged, with no trimming or case change here.
		return new DidKeyByName(getQueryFilter().getName());
	}
}
