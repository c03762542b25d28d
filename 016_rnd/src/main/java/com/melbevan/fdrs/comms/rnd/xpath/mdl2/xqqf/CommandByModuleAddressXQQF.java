/*
 * Builds a command-by-module-address query for MODULE_COMMANDS. It obtains the QueryFactory
 * registered for the query's resource retriever and CommandByModuleAddressQuery. It then creates
 * the query and copies the node-address parameter into its filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class CommandByModuleAddressXQQF extends AbstractXPathQueryQueryFactory {

    private final static String ADDRESS_PARAMETER_KEY = "node-address";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(
            final XPathQuery xPathQuery,
            final QueryExecutor queryExecutor)
            throws QueryException {

        final ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        // The factory is looked up per retriever, so different resources can supply different
        // implementations.
        final QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, CommandByModuleAddressQuery.class);

        final CommandByModuleAddressQuery q
                = qf.createQuery(resourceRetriever, CommandByModuleAddressQuery.class);
        // The address is passed to the filter as read; no check is made here.
        final String address = xPathQuery.getxPathParameters().get(ADDRESS_PARAMETER_KEY);

        q.getQueryFilter().setAddress(address);
        return q;
    }
}
