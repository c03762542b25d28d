package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.NetworkLayer;
import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NetworkLayerQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ProtocolKey;

/**
 * A query that fetches the properties associated with the network layer.
 */
public class NetworkLayerQueryImpl extends AbstractQuery<NetworkLayer, EmptyFilter> implements NetworkLayerQuery {

	/**
	 * Constructor
	 * @param queryFactory  Instance of the query factory to manufacture additional queries.
	 * @param resourceRetriever The resource retriever to be used to acquire resource content.
	 * @param queryExecutor Query executor for sub-queries.
	 * @param sourceQuery   Source query used for sub-query processing.
	 * @param queryFilter Filter to apply to the query.
	 */
	public NetworkLayerQueryImpl(
			QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, 
			QueryExecutor queryExecutor, 
			Class<? extends Query> sourceQuery, 
			EmptyFilter queryFilter) {
		
		super(queryFactory, resourceRetriever, queryExecutor, sourceQuery, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The key takes no arguments, which matches the EmptyFilter: nothing from the filter
		// affects which protocol is fetched.
		return new ProtocolKey();
	}

	@Override
	@SuppressWarnings({"unused", "unchecked"})
	protected <U, T> U doSubQuery(T objectStoreResult) {
		U result = null;
		// The store result must be a Protocol; any other type throws ClassCastException. A null
		// result throws NullPointerException on the next line.
		Protocol protocol = (Protocol) objectStoreResult;
		result = (U) protocol.getNetworkLayer();
		return result;
	}
}
