/*
 * Query factory for the GMRDB catalogue. It reports its id and priority, lists the four query
 * interfaces it can serve under catalogue "GMRDB", and in newQuery builds the matching
 * implementation. Each query it builds gets its own freshly created, empty filter, so queries
 * never share filter state. The caller must set the number or address on that filter before the
 * query runs. A class outside the four names yields null instead of an exception.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.AddressFilter;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DtcByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.EcuByAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.RoutineByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GmrdbQueryFactory extends AbstractQueryFactory {
	public static final String GMRDB_QUERY_FACTORY_ID = "GMRDB";
	/**
	 * This factory uses priority 800, the same value GmrdbResourceFactory uses for its resource
	 * priority.
	 */
	public static final int GMRDB_QUERY_PRIORITY = 800;
	/**
	 * Must match the catalogue id that the GMRDB resource retriever and creator pass to their base
	 * classes, or the query classes will be listed under a different catalogue.
	 */
	public static final String GMRDB_CATALOGUE_ID = "GMRDB";

	public GmrdbQueryFactory() throws QueryException {
		super();
	}

	@Override
	public String getId() {
		return GMRDB_QUERY_FACTORY_ID;
	}

	@Override
	public int getPriority() {
		return GMRDB_QUERY_PRIORITY;
	}

	/**
	 * Builds a new map on every call, with a single "GMRDB" entry holding the four query
	 * interfaces. Callers may change the result without affecting later calls.
	 */
	@Override
	public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
		Map<String, Set<Class>> vcidqc;
		Set<Class> qc;

		vcidqc = new HashMap<String, Set<Class>>();

		qc = new HashSet<Class>();
		qc.add(DidByNumberQuery.class);
		qc.add(DtcByNumberQuery.class);
		qc.add(RoutineByNumberQuery.class);
		qc.add(EcuByAddressQuery.class);
		vcidqc.put(GMRDB_CATALOGUE_ID, qc);

		return vcidqc;
	}

	/**
	 * Only the four class names listed below produce a query, each paired with a new filter of the
	 * kind it reads.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Query newQuery(ResourceRetriever resourceRetriever, Class queryClass, QueryExecutor queryExecutor) {
		NumberFilter queryNumberFilter;
		AddressFilter queryAddressFilter;

		// Matching is done by fully qualified name string, not by class identity. If an interface
		// is renamed or moved, its literal here must change too, or requests for it fall through
		// to null. For example, DtcByNumberQuery.class selects the second case and returns a
		// DtcByNumberQueryImpl with a new NumberFilterImpl.
		switch(queryClass.getName()) {
			case "com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DidByNumberQuery":
				queryNumberFilter = new NumberFilterImpl();
				return new DidByNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryNumberFilter);
			case "com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DtcByNumberQuery":
				queryNumberFilter = new NumberFilterImpl();
				return new DtcByNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryNumberFilter);
			case "com.melbevan.fdrs.comms.rnd.query.gmrdb.api.RoutineByNumberQuery":
				queryNumberFilter = new NumberFilterImpl();
				return new RoutineByNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryNumberFilter);
			case "com.melbevan.fdrs.comms.rnd.query.gmrdb.api.EcuByAddressQuery":
				// Only the ECU query reads an address, so it is the one case that gets an
				// AddressFilterImpl.
				queryAddressFilter = new AddressFilterImpl();
				return new EcuByAddressQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryAddressFilter);
		}
		// Any class not listed above, including another valid Query type, lands here.
		return null;
	}
}
