package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalBySpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Returns a newly constructed {@code SignalBySpecQuery} for use in
 * query resource retrieval.
 *
 * @see SignalBySpecQuery
 * @see XPathQueryQueryFactory
 * @see AbstractXPathQueryQueryFactory
 * @see AbstractQueryQueryFactory
 */
public class SignalBySpecXQQF extends AbstractXPathQueryQueryFactory {
	/**
	 * Key for retrieving VCMM from a parameter collection passed to
	 * {@code newQuery()}.
	 */
	private static final String VCMM_PARAMETER_KEY = "spec";

	/**
	 * Returns {@code null}.
	 * {@code SignalBySpecQuery} requires a VCMM specification,
	 * which takes the place of the ID.
	 * @see QueryFactory#getQueryId()
	 */
	@Override
	public Object getQueryId() {
		// No ID identifies this query; the VCMM value set on its filter in newQuery does that
		// instead.
		return null;
	}

	/**
	 * Creates a {@code SignalBySpecQuery} and populates its filter
	 * with the spec from the XPath parameters.
	 * @param xPathQuery XPath query supplying the resource retriever and parameters.
	 * @param queryExecutor Executor, not used by this factory.
	 * @return Newly created query
	 */
	@Override
	protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		// Creation is left to the factory registered for this retriever and SignalBySpecQuery, so
		// this class only fills in the filter.
		QueryFactory queryFactory =
				QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalBySpecQuery.class);
		// A factory that returns any other type for this class makes this cast throw
		// ClassCastException.
		SignalBySpecQuery query = queryFactory.createQuery(resourceRetriever, SignalBySpecQuery.class);
		// The VCMM value comes from the "spec" parameter and reaches the filter unchanged. The
		// filter must be a SpecFilter for the next cast to succeed.
		String vcmm = xPathQuery.getxPathParameters().get(VCMM_PARAMETER_KEY);
		query.getQueryFilter().setSpec(vcmm);
		return query;
	}
}
