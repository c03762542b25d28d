/*
 * Looks up one start-response parameter of a routine by name. getQueryResourceKey builds a
 * RoutineKeyByName from the filter's routine name. doSubQuery scans every Routine in the returned
 * list, and the start response parameters of each one, and returns the first RoutineParam whose
 * name equals the filter's parameter name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.List;

/**
 * Get Routine start params 
 * 
 * 
 *
 */
public class RoutineStartParamsByRoutineNameAndParamNameQueryImpl
	extends AbstractQuery<RoutineParam, RoutineNameAndParamNameFilter>
	implements RoutineStartParamsByRoutineNameAndParamNameQuery {

	public RoutineStartParamsByRoutineNameAndParamNameQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			RoutineNameAndParamNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {

		List<Routine> dataSet = (List<Routine>)objectStoreResult;
		
		// Routines and parameters are visited in list order and the first match ends the search,
		// so if two routines both have parameter P, the one from the earlier routine wins.
		for(Routine r : dataSet) {
			for(RoutineParam rp: r.getRoutineStartParameters().getRoutineResponseParameters().getRoutineParam()) {
				if(rp.getName().equals(getQueryFilter().getParamName())) {
					return (U)rp;
				}
			}
		}	
		
		// Reached when the list is empty or no parameter name matches.
		return null;
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByName(getQueryFilter().getRoutineName());
	}
}
