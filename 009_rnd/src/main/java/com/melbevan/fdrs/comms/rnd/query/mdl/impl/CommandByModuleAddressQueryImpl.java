/*
 * Looks up the commands stored for one module address. getQueryResourceKey turns the filter's
 * address into a CommandKeyByModuleAddress. doSubQuery hands the object store result back
 * unchanged as the command list, with no further filtering.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.CommandKeyByModuleAddress;
import com.melbevan.fdrs.masterlists.Command;

import java.util.List;

public class CommandByModuleAddressQueryImpl extends AbstractQuery<List<Command>, ModuleAddressFilter> 
		implements CommandByModuleAddressQuery {

	public CommandByModuleAddressQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
			QueryExecutor queryExecutor, Class<? extends Query> queryClass, ModuleAddressFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new CommandKeyByModuleAddress(getQueryFilter().getAddress());
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// Only the List part of this cast is checked at run time. A result that is not a List
		// fails here with ClassCastException, while wrong element types fail only when an element
		// is read as a Command.
		List<Command> commandList = (List<Command>) objectStoreResult;
		return (U) commandList;
	}

}
