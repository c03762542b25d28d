/*
 * Collects the subfields of a named start-request parameter that cover an exact bit range.
 * getQueryResourceKey builds a RoutineKeyByNumber from the filter's number. doSubQuery treats the
 * object-store result as one Routine, not a list, and scans its start request parameters for the
 * filter's name. It keeps each subfield whose least and most significant bits both equal the
 * filter's lsb and msb.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * Get Routine start request param sub field by LSB/MSB and Routine number and routine Param Name
 * 
 * 
 *
 */
public class RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl
	extends AbstractQuery<List<SubField>, NumberAndNameAndLsbMsbFilter>
	implements RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery {
			
	public RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			NumberAndNameAndLsbMsbFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		
		Routine dataSet = (Routine)objectStoreResult;
		// Returned even when empty, so no match gives an empty list rather than null.
		List<SubField> resultSet = new ArrayList<>();
		
		for(RoutineParam rp : dataSet.getRoutineStartParameters().getRoutineRequestParameters().getRoutineParam()) {
			if(rp.getName().equals(getQueryFilter().getName()) ) {
				for(SubField sf : rp.getSubFields()) {
					// Both bounds must match exactly: with lsb 0 and msb 7, a subfield spanning 0
					// to 7 is kept, while one spanning 0 to 3 or 4 to 7 is skipped.
					if(sf.getLeastSigBit() == getQueryFilter().getLsb() && sf.getMostSigBit() == getQueryFilter().getMsb()) {
						resultSet.add(sf);
					}
				}
			}
		}
		return (U)resultSet;
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByNumber(getQueryFilter().getNumber());
	}
}
