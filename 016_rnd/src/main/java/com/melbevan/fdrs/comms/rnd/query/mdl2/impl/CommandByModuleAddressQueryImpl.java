/*
 * Answers a lookup of the commands for one module address. getQueryResourceKey turns the address
 * in the filter into a CommandKeyByModuleAddress, and doSubQuery hands the object-store result
 * back as a list of Command. Mdl2QueryFactory builds this query with a fresh ModuleAddressFilter,
 * which the caller fills in before the query runs.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.CommandKeyByModuleAddress;
import com.melbevan.fdrs.masterlists.Command;

import java.util.List;

public class CommandByModuleAddressQueryImpl extends AbstractQuery<List<Command>, ModuleAddressFilter> implements CommandByModuleAddressQuery{

    public CommandByModuleAddressQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, ModuleAddressFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key is built from the address the filter holds at call time, so the address must be
        // set first; an unset address is passed to the key as null.
        return new CommandKeyByModuleAddress(getQueryFilter().getAddress());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        final List<Command> commandList = (List<Command>) objectStoreResult;

        return (U)commandList;
    }
}
