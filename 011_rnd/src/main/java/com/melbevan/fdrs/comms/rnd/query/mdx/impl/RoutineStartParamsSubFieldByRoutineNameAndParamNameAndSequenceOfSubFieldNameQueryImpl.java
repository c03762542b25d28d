/*
 * Collects the subfields inside a start-response parameter's sequenceOf element whose name matches
 * the filter. getQueryResourceKey turns the filter's routine name into a RoutineKeyByName.
 * doSubQuery reads the object-store result as a list of Routine and takes its first element. It
 * then walks that routine's start response parameters and the sequenceOf subfields of each
 * parameter with the filter's parameter name. The result is a list of SubField, possibly empty but
 * never null.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;

import java.util.ArrayList;
import java.util.List;

/**
 * Get start parameter sub field using routine name and param name, with sequenceOf sub field name param
 * 
 *
 */
public class RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl
	extends AbstractQuery<List<SubField>, RoutineNameAndParamNameAndSubFieldNameFilter>
	implements RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery {
	
	public RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			RoutineNameAndParamNameAndSubFieldNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		
		// Starts empty and is returned as is when nothing matches, so callers get an empty list
		// instead of null.
		List<SubField> result = new ArrayList<>();
		
		// The ObjectStore result returned is an ArrayList<Routine>.
		ArrayList<Routine> dataSet = (ArrayList<Routine>)objectStoreResult;
		
		if(dataSet.get(0) != null) {
			Routine routine = dataSet.get(0);
			
			// All parameters for this routine.
			for(RoutineParam param: routine.getRoutineStartParameters().getRoutineResponseParameters().getRoutineParam()) {
				
				if(param.getName().equals(getQueryFilter().getParamName())) {
					// Parameters with no sequenceOf contribute nothing; their direct subfields are
					// not searched.
					if(param != null && param.getSequenceOf() != null) {
						// All subFields for the supplied param name.
						for(com.melbevan.fdrs.core.model.common.api.SubField sf: param.getSequenceOf().getSubField()) {
						
							SubField subfield = (SubField)sf;
							if(sf.getName().equals(getQueryFilter().getSubFieldName())) {
								// Every match is kept in encounter order: sequenceOf subfields A,
								// S, S give a list holding both S entries.
								result.add(subfield);
							}
						}
					}
				}
			}
		}
		return (U)result;
	}

	/**
	 * Only the routine name goes into the key; parameter and subfield names are filtered in
	 * doSubQuery.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		return new RoutineKeyByName(getQueryFilter().getRoutineName());
	}
}
