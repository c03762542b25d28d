/*
 * Turns an XPath query into an AdministrationQuery. It takes the XPath query's resource retriever
 * and asks the query factory registry for the factory serving AdministrationQuery on that
 * retriever. It then returns the query that factory creates, with no parameters set.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AdministrationQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class AdministrationXQQF extends AbstractXPathQueryQueryFactory {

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
		// The same retriever is used for the registry lookup and for createQuery, so the factory
		// builds the query for the retriever it was chosen for.
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory
			( resourceRetriever
			, AdministrationQuery.class
			);
		AdministrationQuery query = queryFactory.createQuery
			( resourceRetriever
			, AdministrationQuery.class
			);
		return query;
	}

}
