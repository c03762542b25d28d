/*
 * Finds one subfield in a routine's request-results response parameters, matching the routine,
 * parameter and subfield names held in the filter. getQueryResourceKey turns the routine name into
 * a RoutineKeyByName. doSubQuery takes the object-store result as a list of Routine, reads only
 * its first element, and walks the response parameters and then their subfields. The answer is a
 * single SubField, or null when nothing matches.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;

/**
 * Get the subField details for supplied subField names
 * 
 *
 */

public class RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQueryImpl
	extends AbstractQuery<SubField, RoutineNameAndParamNameAndSubFieldNameFilter>
	implements RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery {
				
	public RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	/**
	 * Only the routine name from the filter goes into the key; the parameter and subfield names
	 * are applied later in doSubQuery.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByName(getQueryFilter().getRoutineName());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		
		// Stays null unless a matching subfield is found, so a parameter or subfield name that is
		// not present yields null rather than an exception.
		SubField result = null;
		
		// The ObjectStore result returned is an ArrayList<Routine>.
		ArrayList<Routine> dataSet = (ArrayList<Routine>)objectStoreResult;
		
		// Only the first routine is inspected; later list entries are ignored.
		if(dataSet.get(0) != null) {
			Routine routine = dataSet.get(0);
			
			// All parameters for this routine.
			for(RoutineParam param: routine.getRoutineRequestResultsParameters().getRoutineResponseParameters().getRoutineParam()) {
				
				if(param.getName().equals(getQueryFilter().getParamName())) {
					
					// All subFields for the supplied param name.
					for(com.melbevan.fdrs.core.model.common.api.SubField sf: param.getSubFields()) {
						
						SubField subfield = (SubField)sf;
						// Later matches overwrite earlier ones: if parameter P holds subfields A,
						// S, S, the second S is returned.
						if(sf.getName().equals(getQueryFilter().getSubFieldName())) {
							result = subfield;
						}
					}
				}
			}
		}
		return (U)result;
	}

}
