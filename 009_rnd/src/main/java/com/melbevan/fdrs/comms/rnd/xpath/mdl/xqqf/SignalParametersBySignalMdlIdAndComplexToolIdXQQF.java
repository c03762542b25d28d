package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Returns a newly constructed {@code SignalParametersBySignalMdlIdAndComplexToolIdQuery} for use in
 * query resource retrieval.
 *
 * @see SignalParametersBySignalMdlIdAndComplexToolIdQuery
 * @see XPathQueryQueryFactory
 * @see AbstractXPathQueryQueryFactory
 * @see AbstractQueryQueryFactory
 */
public class SignalParametersBySignalMdlIdAndComplexToolIdXQQF extends AbstractXPathQueryQueryFactory {
	/**
	 * The complex tool ID is read from the plain "id" key, the same key the overrides factory in
	 * this package uses for it.
	 */
	private static final String MDL_ID_PARAMETER_KEY = "mdl-id";
	private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";

	/**
	 * Returns null because the MDL ID and complex tool ID set on the filter identify the query
	 * instead.
	 */
	@Override
	public Object getQueryId() {
		return null;
	}

	/**
	 * Creates a new
	 * {@code SignalParametersBySignalMdlIdAndComplexToolIdQuery} and sets the following
	 * on its filter: MDL ID, complex tool ID.
	 * @param xPathQuery XPath query supplying the resource retriever and parameters.
	 * @param queryExecutor Executor, not used by this factory.
	 * @return Newly created query
	 */
	@Override
	protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {             
		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		// Creation goes to the factory registered for this retriever and query class. A result of
		// any other type fails the cast on the next line.
		QueryFactory queryFactory =
				QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalParametersBySignalMdlIdAndComplexToolIdQuery.class);
		SignalParametersBySignalMdlIdAndComplexToolIdQuery query = queryFactory.createQuery(resourceRetriever, SignalParametersBySignalMdlIdAndComplexToolIdQuery.class);
		// Both values are passed to the filter unchanged. Its filter must be a
		// MdlIdAndComplexToolIdFilter for both casts below to succeed.
		String mdlId = xPathQuery.getxPathParameters().get(MDL_ID_PARAMETER_KEY);
		String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);

		query.getQueryFilter().setMdlId(mdlId);
		query.getQueryFilter().setComplexToolId(complexToolId);

		return query;
	}
}
