/*
 * Registers three query types under the single "DDL" catalogue and builds their implementations on
 * request. newValidCatalogueIdAndQueryClasses tells the base factory which query interfaces belong
 * to that catalogue, and newQuery maps a requested interface to its implementation. Each
 * implementation gets a fresh filter: a part-number filter for the part-number query, and a number
 * filter for the other two. It also receives this factory, the caller's resource retriever and
 * executor, and the requested class.
 */
package com.melbevan.fdrs.comms.rnd.query.diag.del.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXToODXByMDXQuery;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MoidrefUidByMDXQuery;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.PartNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.PartNumberMDXByPartNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DiagDelQueryFactory extends AbstractQueryFactory {

	/**
	 * Returned by getId; it is kept apart from the catalogue id below, even though both hold the
	 * same value.
	 */
	public static final String DDL_QUERY_FACTORY_ID = "DDL";

	public static final String DDL_CATALOGUE_ID = "DDL";
	
	public static final int DDL_QUERY_PRIORITY = 6000;

	public DiagDelQueryFactory() throws QueryException {
		super();
	}

	@Override
	public String getId() {
		return DDL_QUERY_FACTORY_ID;
	}

	@Override
	public int getPriority() {
		return DDL_QUERY_PRIORITY;
	}

	@Override
	public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
		// A new map and set are built on every call, so a caller can change the result without
		// affecting later calls.
		Map<String, Set<Class>> vcidaqc = new HashMap<String, Set<Class>>();
		Set<Class> qc = new HashSet<Class>();
		qc.add(PartNumberMDXByPartNumberQuery.class);
		qc.add(MDXToODXByMDXQuery.class);
		qc.add(MoidrefUidByMDXQuery.class);
		vcidaqc.put(DDL_CATALOGUE_ID, qc);
		return vcidaqc;
	}

	@Override
	public Query newQuery(ResourceRetriever resourceRetriever, Class queryClass, QueryExecutor queryExecutor) {
		Query query;
		String className = queryClass.getName();
		// Dispatch is on the fully qualified interface name, so moving or renaming any of the
		// three interfaces sends its requests to the default branch, which returns null.
		switch (className) {
		case "com.melbevan.fdrs.comms.rnd.query.diag.del.api.PartNumberMDXByPartNumberQuery": {
			// The filter is created empty, so its number stays null until it is set.
			PartNumberFilter queryFilter = new PartNumberFilterImpl();
			query = new PartNumberMDXByPartNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					queryFilter);
			break;
		}
		case "com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXToODXByMDXQuery": {
			MDXNumberFilter queryFilter = new MDXNumberFilterImpl();
			query = new MDXtoODXByMDXQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
			break;
		}
		case "com.melbevan.fdrs.comms.rnd.query.diag.del.api.MoidrefUidByMDXQuery": {
			// This uses the same filter type as the previous case, but each query still gets its
			// own instance.
			MDXNumberFilter queryFilter = new MDXNumberFilterImpl();
			query = new MoidrefUidByMDXQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
			break;
		}
		// Any class outside the three registered ones yields null rather than an exception, so
		// callers must check the result.
		default: {
			// unsupported query class
			query = null;
		}
		}
		return query;
	}

}
