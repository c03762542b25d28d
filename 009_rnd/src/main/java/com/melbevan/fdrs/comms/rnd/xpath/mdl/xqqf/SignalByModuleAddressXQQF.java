package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Returns a newly constructed {@code SignalByModuleAddressQuery} for use in
 * query resource retrieval.
 *
 * @see SignalByModuleAddressQuery
 * @see XPathQueryQueryFactory
 * @see AbstractXPathQueryQueryFactory
 * @see AbstractQueryQueryFactory
 */
public class SignalByModuleAddressXQQF extends AbstractXPathQueryQueryFactory {
	/**
	 * Key for retrieving module address from a parameter collection passed to
	 * {@code newQuery()}.
	 */
	private static final String ADDRESS_PARAMETER_KEY = "node-address";

	/**
	 * Returns {@code null}.
	 * {@code SignalByModuleAddressQuery} requires a module address specification,
	 * which takes the place of the ID.
	 * @see QueryFactory#getQueryId()
	 */
	@Override
	public Object getQueryId() {
		// No ID identifies this query; the module address set on its filter in newQuery does that
		// instead.
		return null;
	}

	/**
	 * Creates a {@code SignalByModuleAddressQuery} and populates its filter
	 * with the module address from the XPath parameters.
	 * @param xPathQuery XPath query supplying the resource retriever and parameters.
	 * @param queryExecutor Executor, not used by this factory.
	 * @return Newly created query
	 */
	@Override
	protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		// The query is built by whichever factory is registered for this resource retriever and
		// query class, so the retriever decides the concrete implementation.
		QueryFactory queryFactory =
				QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalByModuleAddressQuery.class);
		// The cast holds only if that factory returns a SignalByModuleAddressQuery for the
		// requested class; any other type throws ClassCastException here.
		SignalByModuleAddressQuery query = queryFactory.createQuery(resourceRetriever, SignalByModuleAddressQuery.class);
		// The address is read from the "node-address" parameter and set unchanged. The query's
		// filter must be a ModuleAddressFilter, or the next cast throws.
		String address = xPathQuery.getxPathParameters().get(ADDRESS_PARAMETER_KEY);
		query.getQueryFilter().setAddress(address);
		return query;
	}
}
