/*
 * Builds an ObdTestByNumberQuery from an XPath query by parsing the query's NUMBER parameter into
 * the query filter. The QueryFactory registered for the XPath query's ResourceRetriever and this
 * query type creates the query first. The parsed number is then set on the query's filter before
 * the query is returned.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ObdTestByNumberXQQF
		extends AbstractXPathQueryQueryFactory
{

	/**
	 * Key of the XPath parameter whose decimal text becomes the filter number.
	 */
	private static final String NUMBER_PARAMETER_KEY = "NUMBER";
	
	public ObdTestByNumberXQQF() {		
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
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ObdTestByNumberQuery.class);
		ObdTestByNumberQuery query = queryFactory.createQuery(resourceRetriever, ObdTestByNumberQuery.class);
		// Parsing happens after the query is created, so bad text discards the new query. For
		// example, "7" gives 7, but "7.0", an empty value or one above 2147483647 throws
		// NumberFormatException, not QueryException.
		Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));
		query.getQueryFilter().setNumber(number);
		return query;
	}

}
