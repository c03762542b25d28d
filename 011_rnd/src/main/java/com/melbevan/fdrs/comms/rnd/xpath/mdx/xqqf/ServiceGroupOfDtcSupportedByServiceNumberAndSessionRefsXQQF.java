/*
 * Builds a query for the group of DTCs a service supports, filtered by service number and a
 * session reference. The retriever from the XPath query finds the registered factory, which
 * creates the query. The number parameter is parsed as a decimal int, the session reference is
 * copied as text, and both go into the filter before the query is returned.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsXQQF extends AbstractXPathQueryQueryFactory {

	private static final String NUMBER_PARAMETER_KEY = "NUMBER";
	/**
	 * The key is used exactly as written. Its value is not parsed.
	 */
	private static final String SESSION_REF_PARAMETER_KEY = "contains[1]";

	@Override
	public Object getQueryId() {
		// Returns null for every call.
		return null;
	}

	@Override
	protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

		QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery.class);

		ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery query = qf.createQuery(resourceRetriever, ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery.class);

		// Throws NumberFormatException when the value is absent or not a decimal int, for example
		// "12a". In that case the session reference is never read.
		Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));

		String sessionRef = xPathQuery.getxPathParameters().get(SESSION_REF_PARAMETER_KEY);

		query.getQueryFilter().setNumber(number);
		// The session reference reaches the filter exactly as get returned it, including null when
		// absent.
		query.getQueryFilter().setSessionRef(sessionRef);

		return query;
	}
}
