/*
 * Turns an XPath query into a CmdNumRangesByCmdNumAndSubFieldQuery. The registry supplies the
 * factory for that query type on the XPath query's resource retriever, and the factory creates the
 * query. Its filter receives a number parsed from the NUMBER parameter and a name taken as-is from
 * the NAME parameter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdNumRangesByCmdNumAndSubFieldQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class CmdNumRangesByCmdNumAndSubFieldXQQF extends AbstractXPathQueryQueryFactory {

	@Override
	public Object getQueryId() {
		return null;
	}

	private static final String NUMBER="NUMBER";
	private static final String NAME ="NAME";
	@Override
	protected Query newQuery
		( XPathQuery xPathQuery
		, QueryExecutor queryExecutor
		) throws QueryException {

		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory
			( resourceRetriever
			, CmdNumRangesByCmdNumAndSubFieldQuery.class
			);
		CmdNumRangesByCmdNumAndSubFieldQuery query = queryFactory.createQuery
			( resourceRetriever
			, CmdNumRangesByCmdNumAndSubFieldQuery.class
			);

		// Set Parameter(s)
		Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
		// NUMBER is parsed first, so a missing or non-numeric number throws NumberFormatException
		// before NAME is read. A missing NAME only becomes null in the filter.
		String name = xPathQuery.getxPathParameters().get(NAME);
		query.getQueryFilter().setNumber(number);
		query.getQueryFilter().setName(name);
		return query;
	}

}
