package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalBySpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SpecFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyBySpec;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

/**
 * Query for the signals stored under a key built from the filter's spec. The stored list is passed
 * through unchanged.
 */
public class SignalBySpecQueryImpl extends AbstractQuery<List<Signal>, SpecFilter> implements SignalBySpecQuery {

    /**
     * Constructor
     *
     * @param queryFactory The sub query factory used to all any sub-queries
     * @param resRetriever The resource retriever
     * @param queryExec The query executor
     * @param queryType The class of the query type
     * @param queryFilter The filter the query will use
     */
    public SignalBySpecQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resRetriever,
        final QueryExecutor queryExec, final Class<? extends Query> queryType, final SpecFilter queryFilter) {

        super(queryFactory, resRetriever, queryExec, (Class) queryType, queryFilter);
    }

    /**
     * Gets the resource key for this query
     *
     * @return the resource key
     */
    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key depends only on the spec, so filters with the same spec address the same stored
        // resource.
        return new SignalKeyBySpec(getQueryFilter().getSpec());
    }

    /**
     * Executes a sub-query (if needed)
     *
     * @param objectStoreResult The object store result
     * @return The result of the sub-query (return the result passed if this query does not have sub-queries)
     * @throws QueryException On Query Exception
     */
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        
        // The store result for a spec key is treated as a list of signals. No sub-query is run,
        // and the same list is returned as the result.
        @SuppressWarnings("unchecked") List<Signal> commandList = (List<Signal>) objectStoreResult; 
      
        return (U) commandList;
    }
}
