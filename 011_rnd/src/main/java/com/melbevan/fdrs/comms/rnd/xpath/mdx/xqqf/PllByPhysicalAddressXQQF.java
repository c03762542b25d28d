/*
 * Builds a PllByPhysicalAddressQuery from an XPath query by parsing the query's PHYSICAL_ADDRESS
 * parameter as a long into the filter. newQuery resolves the QueryFactory registered for the XPath
 * query's ResourceRetriever and this query type, and creates the query with that retriever. It
 * then sets the parsed address on the query's filter before returning the query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByPhysicalAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class PllByPhysicalAddressXQQF
		extends AbstractXPathQueryQueryFactory
{

	/**
	 * Key of the XPath parameter whose decimal text gives the physical address.
	 */
	private static final String PHYSICAL_ADDRESS_PARAMETER_KEY = "PHYSICAL_ADDRESS";

	public PllByPhysicalAddressXQQF() {		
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
		QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, PllByPhysicalAddressQuery.class);
		PllByPhysicalAddressQuery query = queryFactory.createQuery(resourceRetriever, PllByPhysicalAddressQuery.class);
		// Long.parseLong reads only signed decimal text, so "4096" gives 4096L. Hex text such as
		// "0x1000", a missing value, or a number beyond the long range throws
		// NumberFormatException rather than QueryException.
		Long address = Long.parseLong(xPathQuery.getxPathParameters().get(PHYSICAL_ADDRESS_PARAMETER_KEY));
		query.getQueryFilter().setAddress(address);
		return query;
	}

}
