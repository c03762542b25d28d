/*
 * Turns a parsed module-commands XPath (the MODULE_COMMANDS template in MdlXpaths) into a typed
 * command query. newQuery takes the resource retriever carried by the XPath query and asks the
 * query factory registry for a factory that can build CommandByModuleAddressQuery for that
 * retriever. It then creates the query, copies the node-address predicate value into the query's
 * filter and returns the query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Command by Module address.
 * 
 */
public class CommandByModuleAddressXQQF extends AbstractXPathQueryQueryFactory
{
    private static final String ADDRESS_PARAMETER_KEY = "node-address";

    @Override
    public Object getQueryId()
    {
        return null;
    }

    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException
    {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                CommandByModuleAddressQuery.class);
        CommandByModuleAddressQuery query = queryFactory.createQuery(resourceRetriever,
                CommandByModuleAddressQuery.class);
        String address = xPathQuery.getxPathParameters().get(ADDRESS_PARAMETER_KEY);
        query.getQueryFilter().setAddress(address);
        return query;
    }

}
