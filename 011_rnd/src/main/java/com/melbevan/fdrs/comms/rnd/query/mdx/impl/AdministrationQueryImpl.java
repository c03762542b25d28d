/*
 * Query for the Administration resource. It passes its factory, retriever, executor, query class
 * and empty filter unchanged to AbstractQuery, and overrides only the resource-key hook. Because
 * the filter is empty, the key needs no input.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AdministrationQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.AdministrationKey;

public class AdministrationQueryImpl extends AbstractQuery<Administration, EmptyFilter> implements AdministrationQuery
{

	public AdministrationQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resourceRetriever, final QueryExecutor queryExecutor, final Class<? extends Query> queryClass, final EmptyFilter queryFilter) 
	{
		// The raw Class cast lets the Class<? extends Query> argument match the generic class
		// parameter the superclass constructor expects. This is an unchecked conversion.
		super(queryFactory, resourceRetriever, queryExecutor, (Class)queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey()
	{
		// A new key is built on every call and carries no filter values.
		return new AdministrationKey();
	}
}
