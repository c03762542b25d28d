/*
 * Turns an XPath query into a CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery. The factory for that
 * query type on the XPath query's resource retriever comes from the registry and creates the
 * query. The query's filter then receives a command number and the sub-field LSB and MSB values.
 * Each value is parsed as an integer from the NUMBER, LEAST_SIG_BIT and MOST_SIG_BIT parameters.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class CmdSubFieldByCmdNumberAndSubFieldLsbMsbXQQF extends AbstractXPathQueryQueryFactory {
	
	@Override
	public Object getQueryId() {
		return null;
	}
	
	private static final String NUMBER="NUMBER";
	private static final String LSB="LEAST_SIG_BIT";
	private static final String MSB="MOST_SIG_BIT";
	
	@Override
	protected Query newQuery
		( XPathQuery xPathQuery
		, QueryExecutor queryExecutor
		) throws QueryException {

		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory
			( resourceRetriever
			, CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery.class
			);
		CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery query = queryFactory.createQuery
			( resourceRetriever
			, CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery.class
			);

		// Set Parameter(s)
		Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER));
		// All three values are parsed before any filter setter runs. If any one of them is missing
		// or non-numeric, NumberFormatException leaves the filter untouched. For example,
		// NUMBER=5, LEAST_SIG_BIT=0 and MOST_SIG_BIT=3 set 5, 0 and 3.
		Integer lsb = Integer.parseInt(xPathQuery.getxPathParameters().get(LSB));
		Integer msb = Integer.parseInt(xPathQuery.getxPathParameters().get(MSB));
		query.getQueryFilter().setNumber(number);
		query.getQueryFilter().setSubFieldLsb(lsb);
		query.getQueryFilter().setSubFieldMsb(msb);
		return query;
	}

}
