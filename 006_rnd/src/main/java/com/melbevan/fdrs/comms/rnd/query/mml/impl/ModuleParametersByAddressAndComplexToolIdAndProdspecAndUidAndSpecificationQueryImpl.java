/*
 * Query that fetches the parameter list for one module picked by address, acronym, complex tool
 * id, prodspec, uid and specification. getQueryResourceKey turns the filter into a resource key,
 * and doSubQuery unwraps the fetched ParameterSet into its list of Parameter objects; these are
 * the two hooks this class adds to AbstractQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mml.api.AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mml.key.ParameterSetKeyByNodeAddressAndComplexToolIdAndProdspecAndUidAndSpecification;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;

import java.util.List;

public class ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQueryImpl
        extends AbstractQuery<List<Parameter>, AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter>
        implements ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery {

    public ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQueryImpl(
            QueryFactory queryFactory,
            ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor,
            Class<? extends Query> queryClass,
            AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    /**
     * The key gets the six values in address, acronym, tool id, prodspec, uid, specification
     * order, which differs from the filter identity order; values are passed as read, nulls
     * included.
     */
    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ParameterSetKeyByNodeAddressAndComplexToolIdAndProdspecAndUidAndSpecification(
                getQueryFilter().getAddress(),
                getQueryFilter().getAcronym(),
                getQueryFilter().getComplexToolId(),
                getQueryFilter().getProdspec(),
                getQueryFilter().getUid(),
                getQueryFilter().getSpecification());
    }

    /**
     * A null input passes the cast and then throws NullPointerException on getParameters; any
     * other value that is not a ParameterSet throws ClassCastException here.
     */
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        return (U)((ParameterSet)objectStoreResult).getParameters();
    }
}
