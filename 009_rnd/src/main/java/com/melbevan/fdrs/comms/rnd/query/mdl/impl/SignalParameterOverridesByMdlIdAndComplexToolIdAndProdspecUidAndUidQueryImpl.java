package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.Signal;

/**
 * Finds one parameter override on a signal. The signal is located by MDL id and complex tool id,
 * then the search is narrowed by the filter's prodspec uid and uid.
 */
public class SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl extends AbstractQuery<ParameterOverride, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter>
    implements SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery {

    /**
     * Constructor
     *
     * @param queryFactory The sub query factory used to all any sub-queries
     * @param resRetriever The resource retriever
     * @param queryExec The query executor
     * @param queryType The class of the query type
     * @param queryFilter The filter the query will use
     */
    public SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resRetriever,
        final QueryExecutor queryExec, final Class<? extends Query> queryType, final MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter) {

        super(queryFactory, resRetriever, queryExec, (Class) queryType, queryFilter);
    }

    /**
     * Gets the resource key for this query
     *
     * @return the resource key
     */
    @Override
    protected ResourceKey getQueryResourceKey() {
        // Only the MDL id and complex tool id make up the key. Prodspec uid and uid are applied
        // afterwards in doSubQuery, so filters that differ only in those two values share the same
        // stored signal.
        return new SignalKeyByMdlIdAndComplexToolId(getQueryFilter().getMdlId(), getQueryFilter().getComplexToolId());
    }

    /**
     * Executes a sub-query (if needed)
     *
     * @param objectStoreResult The object store result
     * @return The result of the sub-query (return the result passed if this query does not have sub-queries)
     * @throws QueryException On Query Exception
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {

        Signal signal = (Signal) objectStoreResult;
        if (signal == null || signal.getComplexTools() == null) {
            return null;
        }
        
        // Only the complex tool whose id matches the filter's complex tool id is searched.
        for (ComplexTool ct : signal.getComplexTools().getComplexTools()) {
            
            // Null tools, null override lists and null overrides are skipped rather than ending
            // the search.
            if (ct != null && ct.getId().equals(getQueryFilter().getComplexToolId()))
            {
                if (ct.getOverrides() != null) {
                    
                    for (ParameterOverride paramOverride : ct.getOverrides()) {
                        
                        if (paramOverride != null) {
                            
                            // Both the prodspec uid and the uid must be equal. The first override
                            // in tool order that matches both is returned.
                            if (paramOverride.getProdspecUid().equals(getQueryFilter().getProdspecUid())) {
                                
                                if (paramOverride.getUid().equals(getQueryFilter().getUid())) {
                                    
                                    return (U) paramOverride;
                                }
                                
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        // No match anywhere gives null. This includes a signal whose tools carry no overrides.
        return null;
    }
}
