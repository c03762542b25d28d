/*
 * Creates the ODX query implementations. It reports one catalogue id with the three query
 * interfaces that catalogue accepts, and newQuery maps each of those interfaces to its
 * implementation, paired with a fresh, empty filter of the matching kind. Each query receives this
 * factory together with the resource retriever and executor passed in.
 */
package com.melbevan.fdrs.comms.rnd.query.odx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.odx.api.OdxByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OdxQueryFactory extends AbstractQueryFactory {
	/**
	 * The factory id and the catalogue id below hold the same text but are separate constants, so
	 * changing one leaves the other as it is.
	 */
	public static final String ODX_QUERY_FACTORY_ID = "ODX";
	public static final int ODX_QUERY_PRIORITY = 600;
	/**
	 * Same text as the catalogue ids in OdxResourceCreator and OdxResourceRetriever.
	 */
	public static final String ODX_CATALOGUE_ID = "ODX";

	public OdxQueryFactory() throws QueryException {
		super();
	}

	@Override
	public String getId() {
		return ODX_QUERY_FACTORY_ID;
	}

	@Override
	public int getPriority() {
		return ODX_QUERY_PRIORITY;
	}

	/**
	 * One catalogue with three query interfaces. Each one added here also needs a case in newQuery.
	 */
	@Override
	public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
		// A new map and set are built on each call, so a caller that changes the result does not
		// affect later calls.
		Map<String, Set<Class>> vcidqc = new HashMap<String, Set<Class>>();
		Set<Class> qc = new HashSet<Class>();
		qc.add(ServiceByNumberQuery.class);
		qc.add(ServiceByNameQuery.class);
		qc.add(OdxByIdQuery.class);
		vcidqc.put(ODX_CATALOGUE_ID, qc);
		return vcidqc;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Query newQuery(ResourceRetriever resourceRetriever, Class queryClass, QueryExecutor queryExecutor) {
		// Matching is on the fully qualified class name, so an interface that is renamed or moved
		// no longer matches and falls through to null.
		switch(queryClass.getName()) {
			case "com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNumberQuery":
				// Each call builds a new filter, so no two queries created here share a filter.
				return new ServiceByNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass, new NumberFilterImpl());
			case "com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNameQuery":
				return new ServiceByNameQueryImpl(this, resourceRetriever, queryExecutor, queryClass, new NameFilterImpl());
			case "com.melbevan.fdrs.comms.rnd.query.odx.api.OdxByIdQuery":
				return new OdxByIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, new IdFilterImpl());
		}
		// Any class other than the three named ones yields null rather than an exception, so
		// callers must check the result.
		return null;
	}
}
