/*
 * Looks up a Cmd by the filter's number and then returns the numeric ranges of one of its
 * sub-fields, chosen by the filter's name. The number picks the resource through the key. The name
 * is used only afterwards in doSubQuery to choose within that Cmd.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.NumericRanges;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdNumRangesByCmdNumAndSubFieldQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.CmdKeyByNumber;

import java.util.List;

public class CmdNumRangesByCmdNumAndSubFieldQueryImpl extends AbstractQuery<List<NumericRanges>, NumberAndNameFilter> implements CmdNumRangesByCmdNumAndSubFieldQuery
{

	public CmdNumRangesByCmdNumAndSubFieldQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resourceRetriever, final QueryExecutor queryExecutor, final Class<? extends Query> queryClass, final NumberAndNameFilter queryFilter) 
	{
		super(queryFactory, resourceRetriever, queryExecutor, (Class)queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey()
	{
		// Only the number goes into the key. The filter's name is applied later, in doSubQuery.
		return new CmdKeyByNumber(getQueryFilter().getNumber());
	}
	
	@Override
	protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException
	{
		final Cmd cmd = (Cmd)objectStoreResult;
		// Linear scan in sub-field order that returns the ranges of the first sub-field whose name
		// equals the filter's name. For example, sub-fields [A, X] with the name "X" yield X's
		// ranges. A sub-field with a null name throws NullPointerException when it is reached.
		for(SubField subField : cmd.getSubFields())
			if(subField.getName().equals(getQueryFilter().getName()))
				return (U)subField.getNumericRanges();		
		// Returned when no sub-field matches, including when the Cmd has no sub-fields.
		return null;
	}
}
