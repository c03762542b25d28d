/*
 * Builds an ObdTestByIdQuery from an XPath query and puts the query's ID parameter into its
 * filter. newQuery resolves the QueryFactory registered for the XPath query's ResourceRetriever
 * and the ObdTestByIdQuery type, and creates the query with that retriever. It sets the filter id
 * last, so the query is returned already configured.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ObdTestByIdXQQF
		extends AbstractXPathQueryQueryFactory
{

	/**
	 * Key of the XPath parameter carrying the id to filter on.
	 */
	private static final String ID_PARAMETER_KEY = "ID";
	
	public ObdTestByIdXQQF() {		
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
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ObdTestByIdQuery.class);
		ObdTestByIdQuery query = queryFactory.createQuery(resourceRetriever, ObdTestByIdQuery.class);
		// The id stays a string and is passed on unchanged, with no parsing and no check for
		// absence or emptiness.
		String id = xPathQuery.getxPathParameters().get(ID_PARAMETER_KEY);
		query.getQueryFilter().setId(id);
		return query;
	}

}
