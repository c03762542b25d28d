/*
 * Builds a PllByIdQuery from an XPath query and stores the query's ID parameter in its filter.
 * newQuery finds the QueryFactory registered for the XPath query's ResourceRetriever and the
 * PllByIdQuery type, and creates the query with that retriever. It sets the id on the filter
 * before handing the query back to the base factory.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class PllByIdXQQF
		extends AbstractXPathQueryQueryFactory
{

	/**
	 * Key of the XPath parameter carrying the id to filter on.
	 */
	private static final String ID_PARAMETER_KEY = "ID";
	
	public PllByIdXQQF() {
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
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, PllByIdQuery.class);
		PllByIdQuery query = queryFactory.createQuery(resourceRetriever, PllByIdQuery.class);
		// The id is kept as text and passed through unchanged, with no check for a missing or
		// empty value.
		String id = xPathQuery.getxPathParameters().get(ID_PARAMETER_KEY);
		query.getQueryFilter().setId(id);
		return query;
	}

}
