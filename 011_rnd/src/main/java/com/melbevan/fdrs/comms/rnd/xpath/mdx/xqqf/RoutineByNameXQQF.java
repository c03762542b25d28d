/*
 * Builds a RoutineByNameQuery from an XPath query and copies the query's NAME parameter into its
 * filter. newQuery looks up the QueryFactory registered for the XPath query's ResourceRetriever
 * and the RoutineByNameQuery type, and creates the query with that retriever. The filter name is
 * set before the query is returned to the base factory.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineByNameXQQF
		extends AbstractXPathQueryQueryFactory
{

	/**
	 * Key of the XPath parameter holding the routine name to filter on.
	 */
	private static final String NAME_PARAMETER_KEY = "NAME";

	public RoutineByNameXQQF() {		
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
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, RoutineByNameQuery.class);
		RoutineByNameQuery query = queryFactory.createQuery(resourceRetriever, RoutineByNameQuery.class);
		// The value is passed through unchanged, with no trimming and no check for a missing or
		// empty parameter.
		String name = xPathQuery.getxPathParameters().get(NAME_PARAMETER_KEY);
		query.getQueryFilter().setName(name);
		return query;
	}

}
