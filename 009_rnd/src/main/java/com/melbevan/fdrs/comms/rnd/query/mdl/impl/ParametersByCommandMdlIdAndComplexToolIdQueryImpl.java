package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.CommandKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

/**
 * 
 * The ParametersByCommandMdlIdAndComplexToolIdQueryImpl class
 *
 */
public class ParametersByCommandMdlIdAndComplexToolIdQueryImpl
		extends AbstractQuery<List<Parameter>, MdlIdAndComplexToolIdFilter>
		implements ParametersByCommandMdlIdAndComplexToolIdQuery {

	/**
	 * Constructor based on super class
	 *  
	 * @param queryFactory
	 * @param resourceRetriever
	 * @param queryExecutor
	 * @param queryClass
	 * @param queryFilter
	 */
	public ParametersByCommandMdlIdAndComplexToolIdQueryImpl(QueryFactory queryFactory,
			ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
			MdlIdAndComplexToolIdFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	/**
	 * Overridden method to get query resource key.
	 */
	@Override
	protected ResourceKey getQueryResourceKey() {
		// The command resource is keyed by mdl id and complex tool id, the same key the override
		// queries use.
		return new CommandKeyByMdlIdAndComplexToolId(getQueryFilter().getMdlId(), getQueryFilter().getComplexToolId());
	}

	/**
	 * Overridden method to do sub query
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// A missing command gives null rather than an exception.
		if (objectStoreResult == null)
			return null;
		Command command= (Command) objectStoreResult;
		ComplexTools complexTools = command.getComplexTools();
		if (complexTools != null) {
			// The first complex tool whose id equals the filter's complex tool id wins, and the
			// parameters of its parameter set are returned. A tool with a null id, visited before a match, throws
			// NullPointerException.
			for (ComplexTool complexTool : complexTools.getComplexTools()) {
				if (complexTool.getId().equals(getQueryFilter().getComplexToolId())) {
					return (U) complexTool.getParameterSet().getParameters();
				}
			}
		}
		// Null when the command has no complex tools or none of them matches.
		return null;
	}

}
