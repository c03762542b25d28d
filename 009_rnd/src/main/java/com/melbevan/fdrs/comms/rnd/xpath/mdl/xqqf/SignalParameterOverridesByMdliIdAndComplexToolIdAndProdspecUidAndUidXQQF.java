package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Returns a newly constructed {@code SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery} for use in
 * query resource retrieval.
 *
 * @see SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery
 * @see XPathQueryQueryFactory
 * @see AbstractXPathQueryQueryFactory
 * @see AbstractQueryQueryFactory
 */
public class SignalParameterOverridesByMdliIdAndComplexToolIdAndProdspecUidAndUidXQQF extends AbstractXPathQueryQueryFactory {
	/**
	 * These keys name the XPath parameters read by newQuery. The complex tool ID is read from the
	 * plain "id" key, the same key SignalParametersBySignalMdlIdAndComplexToolIdXQQF uses for it.
	 */
	private static final String MDL_ID_PARAMETER_KEY = "mdl-id";
	private static final String COMPLEX_TOOL_ID_PARAMETER_KEY = "id";
	private static final String PRODSPEC_UID_PARAMETER_KEY = "prodspec-uid";
	private static final String UID_PARAMETER_KEY = "uid";

	/**
	 * Returns null because the four filter values, not an ID, identify this query.
	 */
	@Override
	public Object getQueryId() {
		return null;
	}

	/**
	 * Creates a new
	 * {@code SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery} and sets the following
	 * on its filter: MDL ID, complex tool ID, prodspec UID and UID
	 * parameter values.
	 * @param xPathQuery XPath query supplying the resource retriever and parameters.
	 * @param queryExecutor Executor, not used by this factory.
	 * @return Newly created query
	 */
	@Override
	protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {             
		ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
		// The factory registered for this retriever builds the query. The cast below requires it
		// to return this exact query type.
		QueryFactory queryFactory =
				QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
		SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery query = queryFactory.createQuery(resourceRetriever, SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
		// All four values are read before any is set, and each is passed through unchanged. The
		// filter is fetched and cast again for every setter, so it must be a
		// MdlIdAndComplexToolIdAndProdspecUidAndUidFilter.
		String mdlID = xPathQuery.getxPathParameters().get(MDL_ID_PARAMETER_KEY);
		String complexToolId = xPathQuery.getxPathParameters().get(COMPLEX_TOOL_ID_PARAMETER_KEY);
		String prodspecUid = xPathQuery.getxPathParameters().get(PRODSPEC_UID_PARAMETER_KEY);
		String uid = xPathQuery.getxPathParameters().get(UID_PARAMETER_KEY);

		query.getQueryFilter().setMdlId(mdlID);
		query.getQueryFilter().setComplexToolId(complexToolId);
		query.getQueryFilter().setProdspecUid(prodspecUid);
		query.getQueryFilter().setUid(uid);

		return query;
	}
}
