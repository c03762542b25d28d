/*
 * Builds the query objects of the MDL catalogue. newValidCatalogueIdAndQueryClasses maps the
 * catalogue id to the nine query interfaces this factory serves, and newQuery turns one of those
 * interfaces into its implementation. newQuery chooses the implementation by the requested class's
 * fully qualified name and gives it a newly made filter of the type it takes. It also passes
 * through the factory itself, the resource retriever and the executor. getId and getPriority
 * return fixed constants.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.DidAndSignalIdLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalBySpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SpecFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 
 * The MDL QueryFactory class
 *
 */
public class MdlQueryFactory extends AbstractQueryFactory {

	/**
	 * The factory id and the catalogue id hold the same value but are used separately: the first
	 * is returned by getId, the second is the only key of the catalogue map.
	 */
	public static final String MDL_QUERY_FACTORY_ID = "MDL";

	public static final String MDL_CATALOGUE_ID = "MDL";

	/**
	 * Returned as is by getPriority; nothing in this class derives or changes it.
	 */
	public static final int MDL_QUERY_PRIORITY = 401;

	public MdlQueryFactory() throws QueryException {

	}

	@Override
	public String getId() {
		return MDL_QUERY_FACTORY_ID;
	}

	@Override
	public int getPriority() {
		return MDL_QUERY_PRIORITY;
	}

	@Override
	public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
		// A new map and set are built on every call, so a caller that changes the result does not
		// affect later calls.
		Map<String, Set<Class>> vcidqc = new HashMap<String, Set<Class>>();
		Set<Class> qc = new HashSet<Class>();
		qc.add(CommandByModuleAddressQuery.class);
		qc.add(SignalBySpecQuery.class);
		qc.add(SignalByModuleAddressQuery.class);
		qc.add(SignalByDidAndSignalIdLsbMsbQuery.class);
		qc.add(SignalParametersBySignalMdlIdAndComplexToolIdQuery.class);
		qc.add(SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
		qc.add(ParametersByCommandMdlIdAndComplexToolIdQuery.class);
		qc.add(ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
		qc.add(ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
		// All nine query types go under the one catalogue id, and each has a matching case in
		// newQuery, so adding a query means updating both places.
		vcidqc.put(MDL_CATALOGUE_ID, qc);
		return vcidqc;
	}

	@Override
	public Query newQuery(final ResourceRetriever resourceRetriever, final Class queryClass,
			final QueryExecutor queryExecutor) {
		// Dispatch is on the fully qualified name, so each case string must match the interface's
		// package and simple name exactly; a name with no case gives a null query.
		String className = queryClass.getName();
		Query query = null;
		switch (className) {
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.CommandByModuleAddressQuery":
			// Each query receives its own new filter instance, so no filter is shared between
			// queries; nothing here sets the filter's fields.
			ModuleAddressFilter commandByModuleAddressQueryFilter = new ModuleAddressFilterImpl();
			query = new CommandByModuleAddressQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					commandByModuleAddressQueryFilter);
			break;
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalBySpecQuery":
			SpecFilter signalBySpecQueryFilter = new SpecFilterImpl();
			query = new SignalBySpecQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					signalBySpecQueryFilter);
			break;
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByModuleAddressQuery":
			ModuleAddressFilter signalByModuleAddressQueryFilter = new ModuleAddressFilterImpl();
			query = new SignalByModuleAddressQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					signalByModuleAddressQueryFilter);
			break;
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery":
			MdlIdAndComplexToolIdFilter signalParametersBySignalMdlIdAndComplexToolIdQueryFilter = new MdlIdAndComplexToolIdFilterImpl();
			query = new SignalParametersBySignalMdlIdAndComplexToolIdQueryImpl(this, resourceRetriever, queryExecutor,
					queryClass, signalParametersBySignalMdlIdAndComplexToolIdQueryFilter);
			break;
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery":
			// Three of the override queries use the same four-field filter type, but each case
			// creates a separate instance.
			MdlIdAndComplexToolIdAndProdspecUidAndUidFilter signalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryFilter = new MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl();
			query = new SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(this,
					resourceRetriever, queryExecutor, queryClass,
					signalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryFilter);
			break;
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery":
			MdlIdAndComplexToolIdAndProdspecUidAndUidFilter parameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryFilter = new MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl();
			query = new ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(this, resourceRetriever,
					queryExecutor, queryClass, parameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryFilter);
			break;
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery":
			MdlIdAndComplexToolIdAndProdspecUidAndUidFilter parameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQueryFilter = new MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl();
			query = new ParameterOverridesByCommandKeyAndMdlIdAndComplextToolIdAndProdspecuidAndUidQueryImpl(this,
					resourceRetriever, queryExecutor, queryClass,
					parameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQueryFilter);
			break;
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.ParametersByCommandMdlIdAndComplexToolIdQuery":
			MdlIdAndComplexToolIdFilter parametersByCommandMdlIdAndComplexToolIdQueryFilter = new MdlIdAndComplexToolIdFilterImpl();
			query = new ParametersByCommandMdlIdAndComplexToolIdQueryImpl(this, resourceRetriever, queryExecutor,
					queryClass, parametersByCommandMdlIdAndComplexToolIdQueryFilter);
			break;
		// Being the last case, it needs no break.
		case "com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByDidAndSignalIdLsbMsbQuery":
			DidAndSignalIdLsbMsbFilter signalByDidAndSignalIdLsbMsbQueryFilter = new DidAndSignalIdLsbMsbFilterImpl();
			query = new SignalByDidAndSignalIdLsbMsbQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					signalByDidAndSignalIdLsbMsbQueryFilter);
		}
		// Null for any class whose name matched no case; no exception is thrown for an unknown
		// class.
		return query;
	}

}
