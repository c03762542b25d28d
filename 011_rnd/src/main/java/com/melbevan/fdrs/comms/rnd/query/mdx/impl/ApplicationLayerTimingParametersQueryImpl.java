/*
 * Query that fetches the Protocol resource through a parameterless ProtocolKey. In doSubQuery it
 * narrows that object-store result to the timing parameters of the protocol's application layer,
 * so callers receive ApplicationLayerTimingParameters rather than the whole Protocol.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.ApplicationLayerTimingParameters;
import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ApplicationLayerTimingParametersQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ProtocolKey;

public class ApplicationLayerTimingParametersQueryImpl extends AbstractQuery<ApplicationLayerTimingParameters, EmptyFilter> implements ApplicationLayerTimingParametersQuery
{

	public ApplicationLayerTimingParametersQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resourceRetriever, final QueryExecutor queryExecutor, final Class<? extends Query> queryClass, final EmptyFilter queryFilter) 
	{
		super(queryFactory, resourceRetriever, queryExecutor, (Class)queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey()
	{
		return new ProtocolKey();
	}
	
	@Override
	protected <U, T> U doSubQuery(final T objectStoreResult)
	{
		// Assumes the object-store result is a Protocol. Any other type raises ClassCastException.
		// A null application layer raises NullPointerException. The result is then cast unchecked
		// to the caller's type U.
		return (U)((Protocol)objectStoreResult).getApplicationLayer().getApplicationLayerTimingParameters();
	}
}
