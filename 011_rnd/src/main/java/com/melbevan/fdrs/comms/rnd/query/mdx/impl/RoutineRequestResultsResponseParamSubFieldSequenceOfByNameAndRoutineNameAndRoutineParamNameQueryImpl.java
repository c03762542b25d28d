/*
 * Finds one subfield inside the sequenceOf element of a routine's request-results response
 * parameter, using the routine, parameter and subfield names from the filter. getQueryResourceKey
 * keys the lookup by routine name alone. doSubQuery treats the object-store result as a list of
 * Routine, uses its first element, and searches only parameters whose sequenceOf is present. It
 * returns one SubField, or null when no name matches.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;

/**
 * Get the subField details for supplied subField/sequenceOf names 
 * 
 *
 */

public class RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQueryImpl
	extends AbstractQuery<SubField, RoutineNameAndParamNameAndSubFieldNameFilter>
	implements RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery {
				
	public RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	/**
	 * Builds a RoutineKeyByName from the filter's routine name; the other two filter names are
	 * only used in doSubQuery.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByName(getQueryFilter().getRoutineName());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		
		// Null is returned when the routine has no parameter with the filter's name, when that
		// parameter has no sequenceOf, or when no subfield name matches.
		SubField result = null;
		
		// The ObjectStore result returned is an ArrayList<Routine>.
		ArrayList<Routine> dataSet = (ArrayList<Routine>)objectStoreResult;
		
		if(dataSet.get(0) != null) {
			Routine routine = dataSet.get(0);
			
			// All parameters for this routine.
			for(RoutineParam param: routine.getRoutineRequestResultsParameters().getRoutineResponseParameters().getRoutineParam()) {
				
				if(param.getName().equals(getQueryFilter().getParamName())) {
					// A named parameter without a sequenceOf is skipped rather than failing;
					// subfields held directly on the parameter are not searched here.
					if(param != null && param.getSequenceOf() != null) {
						// All subFields for the supplied param name.
						for(com.melbevan.fdrs.core.model.common.api.SubField sf: param.getSequenceOf().getSubField()) {
						
							SubField subfield = (SubField)sf;
							// Each match overwrites the last, so with sequenceOf subfields A, S, S
							// the second S is returned.
							if(sf.getName().equals(getQueryFilter().getSubFieldName())) {
								result = subfield;
							}
						}
					}
				}
			}
		}
		return (U)result;
	}
}
