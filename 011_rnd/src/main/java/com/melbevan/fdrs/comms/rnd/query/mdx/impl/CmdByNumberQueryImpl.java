/*
 * Query for a single Cmd, selected by number. The only logic it adds to AbstractQuery is turning
 * the NumberFilter's number into a CmdKeyByNumber, which identifies the resource to fetch.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.CmdKeyByNumber;

public class CmdByNumberQueryImpl extends AbstractQuery<Cmd, NumberFilter> implements CmdByNumberQuery
{

	public CmdByNumberQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resourceRetriever, final QueryExecutor queryExecutor, final Class<? extends Query> queryClass, final NumberFilter queryFilter) 
	{
		super(queryFactory, resourceRetriever, queryExecutor, (Class)queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey()
	{
		// The key is rebuilt on each call from the filter's number. For example, a filter holding
		// 5 produces CmdKeyByNumber(5).
		return new CmdKeyByNumber(getQueryFilter().getNumber());
	}
}
