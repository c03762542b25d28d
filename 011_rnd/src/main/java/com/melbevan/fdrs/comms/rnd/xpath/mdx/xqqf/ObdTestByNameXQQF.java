/*
 * Builds an ObdTestByNameQuery from an XPath query, with the query's NAME parameter copied into
 * the query filter. The QueryFactory registered for the XPath query's ResourceRetriever and this
 * query type creates the query from that retriever. The name is set on the filter before the query
 * goes back to the base factory.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ObdTestByNameXQQF
		extends AbstractXPathQueryQueryFactory
{

	/**
	 * Key of the XPath parameter holding the name to filter on.
	 */
	private static final String NAME_PARAMETER_KEY = "NAME";

	public ObdTestByNameXQQF() {		
	}

	@Override
	public Object getQueryId() {
		return null;
	}

	@Override
	protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
			throws QueryException
	{
		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		// The lookup pairs the retriever with the exact query class, so each class needs its own
		// registration.
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ObdTestByNameQuery.class);
		ObdTestByNameQuery query = queryFactory.createQuery(resourceRetriever, ObdTestByNameQuery.class);
		// The value is copied unchanged, so an absent or empty parameter reaches the filter as
		// whatever the parameter lookup returns.
		String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);
		query.getQueryFilter().setName(name);
		return query;
	}

}
