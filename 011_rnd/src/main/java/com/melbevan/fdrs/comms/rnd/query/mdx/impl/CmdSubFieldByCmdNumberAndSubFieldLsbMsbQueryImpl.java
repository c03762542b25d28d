/*
 * Looks up a Cmd by the filter's number and returns the sub-field that occupies exactly the bit
 * span given by the filter's least and most significant bit. The number selects the resource
 * through the key. The bit span is then matched against the Cmd's sub-fields in doSubQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSubFieldLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.CmdKeyByNumber;

public class CmdSubFieldByCmdNumberAndSubFieldLsbMsbQueryImpl extends AbstractQuery<SubField, NumberAndSubFieldLsbMsbFilter> implements CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery
{

	public CmdSubFieldByCmdNumberAndSubFieldLsbMsbQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resourceRetriever, final QueryExecutor queryExecutor, final Class<? extends Query> queryClass, final NumberAndSubFieldLsbMsbFilter queryFilter) 
	{
		super(queryFactory, resourceRetriever, queryExecutor, (Class)queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey()
	{
		// Only the command number forms the key. The bit bounds are applied afterwards in
		// doSubQuery.
		return new CmdKeyByNumber(getQueryFilter().getNumber());
	}
	
	@Override
	protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException
	{
		final Cmd cmd = (Cmd)objectStoreResult;
		// Both bounds must match exactly, and the first such sub-field in list order wins. For
		// example, a filter with lsb 0 and msb 7 matches a sub-field spanning bits 0 to 7, but not
		// one spanning 0 to 15 or 1 to 7.
		for(SubField subField : cmd.getSubFields())
			if(subField.getLeastSigBit() == getQueryFilter().getSubFieldLsb() && subField.getMostSigBit() == getQueryFilter().getSubFieldMsb())
				return (U)subField;		
		// Returned when no sub-field has that exact span.
		return null;
	}
}
