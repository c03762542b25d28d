/*
 * Turns an XPath query into an ApplicationLayerTimingParametersQuery. It looks up the factory for
 * that query type in the registry, using the XPath query's resource retriever. That factory then
 * creates the query on the same retriever.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ApplicationLayerTimingParametersQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ApplicationLayerTimingParametersXQQF extends AbstractXPathQueryQueryFactory {

	@Override
	public Object getQueryId() {
		return null;
	}

	@Override
	protected Query newQuery
		( XPathQuery xPathQuery
		, QueryExecutor queryExecutor
		) throws QueryException {
		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		// No XPath parameters are read, so the query is returned exactly as the factory built it.
		// A registry or factory failure surfaces from these two calls rather than being handled
		// here.
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory
			( resourceRetriever
			, ApplicationLayerTimingParametersQuery.class
			);
		ApplicationLayerTimingParametersQuery query = queryFactory.createQuery
			( resourceRetriever
			, ApplicationLayerTimingParametersQuery.class
			);
		return query;
	}

}
