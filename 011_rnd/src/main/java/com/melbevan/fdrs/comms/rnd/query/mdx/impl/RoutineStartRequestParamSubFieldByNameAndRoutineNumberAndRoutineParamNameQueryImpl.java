/*
 * Collects the subfields of a named start-request parameter whose name matches the filter's
 * subfield name. getQueryResourceKey turns the filter's number into a RoutineKeyByNumber.
 * doSubQuery takes the object-store result as a single Routine and scans its start request
 * parameters for the filter's name. From each matching parameter it gathers every subfield whose
 * name equals the filter's subfield name.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * Get Routine start request param sub field by sub field name and Routine number and routine Param Name
 * 
 * 
 *
 */
public class RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQueryImpl
	extends AbstractQuery<List<SubField>, NumberAndNameAndSubFieldNameFilter>
	implements RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery {
			
	public RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			NumberAndNameAndSubFieldNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		
		// The result for a number key is cast to a single Routine rather than to a list of them.
		Routine dataSet = (Routine)objectStoreResult;
		List<SubField> resultSet = new ArrayList<>();
		
		for(RoutineParam rp : dataSet.getRoutineStartParameters().getRoutineRequestParameters().getRoutineParam()) {
			if(rp.getName().equals(getQueryFilter().getName()) ) {
				for(SubField sf : rp.getSubFields()) {
					// All matches are kept in order; if two parameters share the filter's name,
					// subfields from both are added.
					if(sf.getName().equals(getQueryFilter().getSubfieldName())) {
						resultSet.add(sf);
					}
				}
			}
		}
		return (U)resultSet;
	}

	/**
	 * Only the routine number goes into the key; the parameter and subfield names are applied in
	 * doSubQuery.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByNumber(getQueryFilter().getNumber());
	}
}
