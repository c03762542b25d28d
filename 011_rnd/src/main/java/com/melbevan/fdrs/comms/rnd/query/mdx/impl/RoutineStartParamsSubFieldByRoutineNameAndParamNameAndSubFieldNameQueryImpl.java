/*
 * Collects the subfields of a named start-request parameter whose name matches the filter.
 * getQueryResourceKey builds a RoutineKeyByName from the filter's routine name. doSubQuery treats
 * the object-store result as a list of Routine, visits every routine in it, and gathers matching
 * subfields from the parameter's direct subfield list. The result is a list of SubField, empty
 * when nothing matches.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;
import java.util.List;

/**
 * Get start parameter sub field using routine name and param name, with sub field name param
 * 
 *
 */
public class RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl
	extends AbstractQuery<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter>
	implements RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery {

	public RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
				
		List<SubField> result = new ArrayList<>();
				
		List<Routine> dataSet = (List<Routine>)objectStoreResult;
		
		// Every routine in the list is searched, and matches from all of them are appended in list
		// order; an empty list gives an empty result.
		for(Routine r: dataSet) {
			
			// All parameters for this routine.
			for(RoutineParam param: r.getRoutineStartParameters().getRoutineRequestParameters().getRoutineParam()) {
				
				if(param.getName().equals(getQueryFilter().getParamName())) {
					
					// All subFields for the supplied param name.
					for(com.melbevan.fdrs.core.model.common.api.SubField sf: param.getSubFields()) {
						
						SubField subfield = (SubField)sf;
						// All matches are kept: parameter P with subfields A, S, S yields both S
						// entries.
						if(sf.getName().equals(getQueryFilter().getSubFieldName())) {
							result.add(subfield);
						}
					}
				}
			}
		}
		return (U)result;
	}

	/**
	 * The key carries the routine name only; parameter and subfield names are applied in
	 * doSubQuery.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByName(getQueryFilter().getRoutineName());
	}	
}
