/*
 * Query factory for the "MML" catalogue: it reports its id and priority, declares which query
 * interfaces it serves, and builds those queries on request. newValidCatalogueIdAndQueryClasses
 * and newQuery cover the same two query types, the first by Class objects and the second by
 * matching class names as strings, so the two must be kept in step. Each built query gets a fresh
 * filter implementation, whose values start null, and a back reference to this factory.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.mml.api.AddressAndComplexToolIdAndSpecificationFilter;
import com.melbevan.fdrs.comms.rnd.query.mml.api.AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter;
import com.melbevan.fdrs.comms.rnd.query.mml.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MmlQueryFactory extends AbstractQueryFactory {

    public final static String MML_QUERY_FACTORY_ID = "MML";
    /**
     * Returned by getPriority; this class does not compare it against anything itself.
     */
    public final static int MML_QUERY_PRIORITY = 700;
    public final static String MML_CATALOGUE_ID = "MML";


    public MmlQueryFactory() throws QueryException {
        super();
    }

    @Override
    public String getId() {
        return MML_QUERY_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return MML_QUERY_PRIORITY;
    }

    /**
     * Builds a new map on each call, so callers may change it freely; the single key
     * MML_CATALOGUE_ID maps to the two supported query interfaces.
     */
    @Override
    public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
        final Map<String, Set<Class>> catalogueIdToQueryClasses = new HashMap<>();
        final Set<Class> queryClasses = new HashSet<>();
        queryClasses.add(ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery.class);
        queryClasses.add(ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery.class);
        catalogueIdToQueryClasses.put(MML_CATALOGUE_ID, queryClasses);
        return catalogueIdToQueryClasses;
    }

    @Override
    public Query newQuery(final ResourceRetriever resourceRetriever, final Class queryClass, final QueryExecutor queryExecutor) {
        Query query = null;
        // Matching is on fully qualified names, so renaming or moving either query interface
        // without updating its literal sends it to default.
        switch (queryClass.getName()) {
        case "com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery":
            final AddressAndComplexToolIdAndSpecificationFilter queryFilter = new AddressAndComplexToolIdAndSpecificationFilterImpl();
            query = new ModuleParametersByAddressAndComplexToolIdAndSpecificationQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            break;
        case "com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery":
            final AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter uidQueryFilter = new AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilterImpl();
            query = new ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQueryImpl(this, resourceRetriever, queryExecutor, queryClass, uidQueryFilter);
            break;
        // Any other class yields null rather than an exception, so callers must check the result.
        default:
            break;
        }
        return query;
    }
}
