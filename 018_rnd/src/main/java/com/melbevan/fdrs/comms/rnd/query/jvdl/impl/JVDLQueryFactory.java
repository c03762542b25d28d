/*
 * Factory for the JVDL query family. It declares which query interfaces it can build under the
 * JVDL catalogue and, given one of those interface classes, builds the matching implementation
 * with a fresh, empty filter. Each query receives this factory, the resource retriever and
 * executor passed to newQuery, and the requested class itself. The set built in
 * newValidCatalogueIdAndQueryClasses and the switch in newQuery list the same ten interfaces, so
 * adding a query means adding it in both places. The factory sets no filter values itself.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidByNodeAddressProcUidAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidsByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressAndProcUidFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.ModuleByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdAndSignalIdFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidSignalIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdAndSignalIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JVDLQueryFactory extends AbstractQueryFactory {

  /**
   * The catalogue id and the factory id hold the same string but are used separately: the first
   * keys the map of query classes, and the second is what getId returns.
   */
  public static final String JVDL_CATALOGUE_ID = "JVDL";
  public static final String JVDL_QUERY_FACTORY_ID = "JVDL";
  /**
   * Fixed value reported by getPriority; nothing else in this class reads it.
   */
  public static final int JVDL_QUERY_PRIORITY = 900;

  public JVDLQueryFactory() throws QueryException {
    super();
  }

  @Override
  public String getId() {
    return JVDL_QUERY_FACTORY_ID;
  }

  @Override
  public int getPriority() {
    return JVDL_QUERY_PRIORITY;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
    Map<String, Set<Class>> catalogueIdToQueryClasses = new HashMap<>();

    Set<Class> queryClasses = new HashSet<>();
    queryClasses.add(ConverterByIdQuery.class);
    queryClasses.add(ModuleByNodeAddressAndProcUidQuery.class);
    queryClasses.add(DidByNodeAddressProcUidAndDidIdQuery.class);
    queryClasses.add(DidsByNodeAddressAndProcUidQuery.class);
    queryClasses.add(SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery.class);
    queryClasses.add(SignalsByNodeAddressProcUidAndDidIdQuery.class);
    queryClasses.add(SignalsByNodeAddressAndProcUidQuery.class);
    queryClasses.add(SignalsByNodeAddressProcUidAndSpecQuery.class);
    queryClasses.add(SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery.class);
    queryClasses.add(SignalByNodeAddressProcUidDidIdAndSignalIdQuery.class);

    catalogueIdToQueryClasses.put(JVDL_CATALOGUE_ID, queryClasses);

    return catalogueIdToQueryClasses;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Query newQuery(ResourceRetriever resourceRetriever, Class queryClass, QueryExecutor queryExecutor) {
    Query query = null;

    // Matches on the fully qualified interface name as a string literal, so moving or renaming a
    // query interface without updating its case makes this method return null for it. For example,
    // ConverterByIdQuery.class hits the first case and yields an IdFilterImpl wrapped in a
    // ConverterByIdQueryImpl.
    switch (queryClass.getName()) {
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.ConverterByIdQuery": {
        // Each case creates its own filter, so queries never share filter state, and the filter
        // type must be the one the implementation's constructor accepts.
        IdFilter queryFilter = new IdFilterImpl();
        query = new ConverterByIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
        break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.ModuleByNodeAddressAndProcUidQuery": {
        IdAndNodeAddressFilter queryFilter = new IdAndNodeAddressFilterImpl();
        query = new ModuleByNodeAddressAndProcUidQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
        break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidByNodeAddressProcUidAndDidIdQuery": {
        IdAndNodeAddressAndProcUidFilter queryFilter = new IdAndNodeAddressAndProcUidFilterImpl();
        query = new DidByNodeAddressProcUidAndDidIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
        break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery": {
        NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter queryFilter = new NodeAddressProcUidDidIdSignalIdLsbAndMsbFilterImpl();
        query = new SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQueryImpl(this, resourceRetriever, queryExecutor,
            queryClass, queryFilter);
        break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndDidIdQuery": {
    	  // This Signals query and the Spec one below reuse the Did query's three-value filter
    	  // rather than having one of their own.
    	  IdAndNodeAddressAndProcUidFilter queryFilter = new IdAndNodeAddressAndProcUidFilterImpl();
    	  query = new SignalsByNodeAddressProcUidAndDidIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
          break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidsByNodeAddressAndProcUidQuery": {
        IdAndNodeAddressFilter queryFilter = new IdAndNodeAddressFilterImpl();
        query = new DidsByNodeAddressAndProcUidQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
        break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressAndProcUidQuery": {
        // Uses the same two-value filter as the Module and Dids queries.
        IdAndNodeAddressFilter queryFilter = new IdAndNodeAddressFilterImpl();
        query = new SignalsByNodeAddressAndProcUidQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
        break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndSpecQuery": {
    	  IdAndNodeAddressAndProcUidFilter queryFilter = new IdAndNodeAddressAndProcUidFilterImpl();
    	  query = new SignalsByNodeAddressProcUidAndSpecQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
          break;
      }

      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery": {
      	  // Only this query uses the complex tool id filter.
      	  NodeAddressProcUidSignalIdAndComplexToolIdFilter queryFilter = new NodeAddressProcUidSignalIdAndComplexToolIdFilterImpl();
      	  query = new SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            break;
      }
      case "com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdAndSignalIdQuery": {
          // Last case; with no default branch, any unmatched name falls through to the null
          // return.
          NodeAddressProcUidDidIdAndSignalIdFilter queryFilter = new NodeAddressProcUidDidIdAndSignalIdFilterImpl();
          query = new SignalByNodeAddressProcUidDidIdAndSignalIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
          break;
      }
    }
    return query;
  }
}
