/*
 * Turns an XPath query into a ProtocolQuery with no filter values set. newQuery looks up the
 * QueryFactory registered for the XPath query's ResourceRetriever and the ProtocolQuery type, and
 * the factory builds the query using that same retriever.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ProtocolQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ProtocolXQQF
		extends AbstractXPathQueryQueryFactory
{

	public ProtocolXQQF() {
	}

	/**
	 * No query id is supplied, so getQueryId yields null for this factory.
	 */
	@Override
	public Object getQueryId() {
		return null;
	}

	@Override
	protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
			throws QueryException
	{
		// The retriever taken from the XPath query drives both the factory lookup and query
		// creation, keeping both on one resource source.
		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ProtocolQuery.class);
		ProtocolQuery query = queryFactory.createQuery(resourceRetriever, ProtocolQuery.class);
		// Returned without reading any XPath parameter.
		return query;
	}

}
