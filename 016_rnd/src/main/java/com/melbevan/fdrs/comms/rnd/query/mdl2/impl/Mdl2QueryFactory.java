/*
 * Registers and builds the MDL2 queries. newValidCatalogueIdAndQueryClasses declares which query
 * interfaces the catalogue "MDL2" supports, and newQuery maps each of those interfaces to its
 * implementation, paired with a new, empty filter of the matching kind. The built query receives
 * this factory, the given resource retriever and the given executor. The two methods must list the
 * same interfaces: a class that is declared but has no case in newQuery yields null. Today both
 * list the same fifteen interfaces.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidAndSignalIdLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidNameAndSignalIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdAndSpecFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressAndSpecFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidIdAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidNameAndSignalIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalBySpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SpecFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Identity, priority and the supported catalogue are all fixed by the constants and overrides
 * below; the class itself keeps no per-query state.
 */
public class Mdl2QueryFactory extends AbstractQueryFactory {

    /**
     * Returned by getId; it happens to equal the catalogue id, but the two are separate constants
     * and can be changed independently.
     */
    public static final String MDL2_QUERY_FACTORY_ID = "MDL2";
    /**
     * Key under which every supported query class is registered in the map from
     * newValidCatalogueIdAndQueryClasses.
     */
    public static final String MDL2_CATALOGUE_ID = "MDL2";
    /**
     * Returned as-is by getPriority.
     */
    public static final int MDL2_QUERY_PRIORITY = 400;


    /**
     * Adds no set-up of its own; construction relies only on the superclass's no-argument
     * constructor.
     */
    public Mdl2QueryFactory() throws QueryException {

    }

    @Override
    public String getId() {
        return MDL2_QUERY_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return MDL2_QUERY_PRIORITY;
    }

    /**
     * Builds a new map and set on every call, so a caller that changes the result does not affect
     * later calls. The map has exactly one entry, "MDL2", mapped to all fifteen query interfaces.
     */
    @Override
    public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
        final Map<String, Set<Class>> vcidqc = new HashMap<String, Set<Class>>();

        // The set holds the interfaces, not the Impl classes; newQuery is matched against these
        // same interface names.
        Set<Class> qc = new HashSet<Class>();

        qc.add(ConverterByIdQuery.class);
        qc.add(DidByIdQuery.class);
        qc.add(SignalByDidNameAndSignalIdQuery.class);
        qc.add(SignalByDidIdQuery.class);
        qc.add(CommandByModuleAddressQuery.class);
        qc.add(SignalBySpecQuery.class);
        qc.add(SignalByModuleAddressQuery.class);
        qc.add(SignalByModuleAddressAndSpecQuery.class);
        qc.add(SignalByDidAndSignalIdLsbMsbQuery.class);
        qc.add(SignalParametersBySignalMdlIdAndComplexToolIdQuery.class);
        qc.add(SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        qc.add(ParametersByCommandMdlIdAndComplexToolIdQuery.class);
        qc.add(ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        qc.add(ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class);
        qc.add(SignalByDidIdAndSpecQuery.class);
        // Any interface added to the set also needs a case in newQuery, or asking for it yields
        // null.
        vcidqc.put(MDL2_CATALOGUE_ID, qc);

        return vcidqc;
    }

    /**
     * Each call creates a new filter, so two queries built here never share filter state, and the
     * caller fills that filter after the query is created. A null queryClass fails with a
     * NullPointerException at getName.
     */
    @Override
    public Query newQuery(ResourceRetriever resourceRetriever, Class queryClass, QueryExecutor queryExecutor) {
        // The match is on the fully qualified name, so moving or renaming an interface without
        // changing its string here makes it fall through to the default case.
        switch (queryClass.getName()) {
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.ConverterByIdQuery": {
                IdFilter queryFilter = new IdFilterImpl();
                return new ConverterByIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidIdAndSpecQuery": {
                IdAndSpecFilter queryFilter = new IdAndSpecFilterImpl();
                return new SignalByDidIdAndSpecQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidByIdQuery": {
                IdFilter queryFilter = new IdFilterImpl();
                return new DidByIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidNameAndSignalIdQuery": {
                DidNameAndSignalIdFilter queryFilter = new DidNameAndSignalIdFilterImpl();
                return new SignalByDidNameAndSignalIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidIdQuery": {
                // Declared as the concrete IdFilterImpl rather than IdFilter. The object passed is
                // the same kind as in the other id-based cases.
                IdFilterImpl queryFilter = new IdFilterImpl();
                return new SignalByDidIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.CommandByModuleAddressQuery": {
                ModuleAddressFilter queryFilter = new ModuleAddressFilterImpl();
                return new CommandByModuleAddressQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalBySpecQuery": {
                SpecFilter queryFilter = new SpecFilterImpl();
                return new SignalBySpecQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressQuery": {
                ModuleAddressFilter queryFilter = new ModuleAddressFilterImpl();
                return new SignalByModuleAddressQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressAndSpecQuery": {
                ModuleAddressAndSpecFilter queryFilter = new ModuleAddressAndSpecFilterImpl();
                return new SignalByModuleAddressAndSpecQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery" : {
                MdlIdAndComplexToolIdFilter queryFilter = new MdlIdAndComplexToolIdFilterImpl();
                return new SignalParametersBySignalMdlIdAndComplexToolIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            // Three cases in a row use the four-field MDL id, tool id, prodspec uid and uid
            // filter, while the two cases around them use the two-field filter.
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery" : {
                MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter = new MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl();
                return new SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery" : {
                MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter = new MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl();
                return new ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery" : {
                MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter = new MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl();
                // The implementation class is spelled with a lowercase "uid" in "Prodspecuid",
                // unlike the interface name in the case label; both must be kept as they are.
                return new ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecuidAndUidQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParametersByCommandMdlIdAndComplexToolIdQuery" : {
                MdlIdAndComplexToolIdFilter queryFilter = new MdlIdAndComplexToolIdFilterImpl();
                return new ParametersByCommandMdlIdAndComplexToolIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            case "com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidAndSignalIdLsbMsbQuery" : {
                DidAndSignalIdLsbMsbFilter queryFilter = new DidAndSignalIdLsbMsbFilterImpl();
                return new SignalByDidAndSignalIdLsbMsbQueryImpl(this, resourceRetriever, queryExecutor, queryClass, queryFilter);
            }
            // Any class without a case, including classes from other catalogues, gives null rather
            // than an exception, so callers must check for null.
            default:
                return null;
        }
    }
}
