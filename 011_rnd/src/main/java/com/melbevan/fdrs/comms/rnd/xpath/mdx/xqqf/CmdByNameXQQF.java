/*
 * Turns an XPath query into a CmdByNameQuery. The factory for that query type is looked up in the
 * registry for the XPath query's resource retriever, and the factory creates the query. The
 * query's filter name is then set from the NAME XPath parameter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class CmdByNameXQQF extends AbstractXPathQueryQueryFactory {

	@Override
	public Object getQueryId() {
		return null;
	}

	private static final String NAME="NAME";
	
	@Override
	protected Query newQuery
		( XPathQuery xPathQuery
		, QueryExecutor queryExecutor
		) throws QueryException {

		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory
			( resourceRetriever
			, CmdByNameQuery.class
			);
		CmdByNameQuery query = queryFactory.createQuery
			( resourceRetriever
			, CmdByNameQuery.class
			);

		// Set Parameter(s)
		String name = xPathQuery.getxPathParameters().get(NAME);
		// A missing NAME parameter yields null from the parameter map, and that null is passed to
		// setName unchanged.
		query.getQueryFilter().setName(name);
		
		return query;
	}

}
