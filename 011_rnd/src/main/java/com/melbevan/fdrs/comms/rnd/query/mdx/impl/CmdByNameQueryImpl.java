/*
 * Query for a single Cmd, selected by name. The only logic it adds to AbstractQuery is turning the
 * NameFilter's name into a CmdKeyByName, which identifies the resource to fetch.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.CmdKeyByName;

public class CmdByNameQueryImpl extends AbstractQuery<Cmd, NameFilter> implements CmdByNameQuery
{

	public CmdByNameQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resourceRetriever, final QueryExecutor queryExecutor, final Class<? extends Query> queryClass, final NameFilter queryFilter) 
	{
		super(queryFactory, resourceRetriever, queryExecutor, (Class)queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey()
	{
		// The key is rebuilt on each call from the filter's current name. For example, a filter
		// named "X" produces CmdKeyByName("X").
		return new CmdKeyByName(getQueryFilter().getName());
	}
}
