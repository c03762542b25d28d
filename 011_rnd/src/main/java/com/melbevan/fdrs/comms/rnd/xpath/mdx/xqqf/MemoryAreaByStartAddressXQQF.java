/*
 * Builds a MemoryAreaByStartAddressQuery from an XPath query. The registered factory is found and
 * the query created through the XPath query's resource retriever. The "START_ADDRESS" XPath
 * parameter is parsed as a long and set on the query's AddressFilter. The query is then returned.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.MemoryAreaByStartAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class MemoryAreaByStartAddressXQQF extends AbstractXPathQueryQueryFactory {

    private static final String ADDRESS = "START_ADDRESS";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // The same retriever serves both the registry lookup and createQuery, binding the query to
        // this XPath query's resources.
        QueryFactory<MemoryAreaByStartAddressQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                MemoryAreaByStartAddressQuery.class);
        MemoryAreaByStartAddressQuery memoryAreaByStartAddressQuery = queryFactory.createQuery(resourceRetriever,
                MemoryAreaByStartAddressQuery.class);

        // Long.parseLong reads base 10 only. "4096" gives 4096, and "4294967296" (above the int
        // range) is still accepted, but "0x1000", blank, or null throws NumberFormatException
        // before the filter is set.
        Long address = Long.parseLong(query.getxPathParameters().get(ADDRESS));

        // The address goes into the filter of the query that is returned, so it is set before
        // returning.
        AddressFilter queryFilter = memoryAreaByStartAddressQuery.getQueryFilter();
        queryFilter.setAddress(address);

        return memoryAreaByStartAddressQuery;
    }

}
