package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

/**
 * Returns the parameter list of the complex tool, on the located signal, whose id equals the
 * filter's complex tool id.
 */
public class SignalParametersBySignalMdlIdAndComplexToolIdQueryImpl extends AbstractQuery<List<Parameter>, MdlIdAndComplexToolIdFilter>
    implements SignalParametersBySignalMdlIdAndComplexToolIdQuery {

    /**
     * Constructor
     *
     * @param queryFactory The sub query factory used to all any sub-queries
     * @param resRetriever The resource retriever
     * @param queryExec The query executor
     * @param queryType The class of the query type
     * @param queryFilter The filter the query will use
     */
    public SignalParametersBySignalMdlIdAndComplexToolIdQueryImpl(final QueryFactory queryFactory, final ResourceRetriever resRetriever,
        final QueryExecutor queryExec, final Class<? extends Query> queryType, final MdlIdAndComplexToolIdFilter queryFilter) {

        super(queryFactory, resRetriever, queryExec, (Class) queryType, queryFilter);
    }

    /**
     * Gets the resource key for this query
     *
     * @return the resource key
     */
    @Override
    protected ResourceKey getQueryResourceKey() {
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

        // An absent store result gives null without touching the signal.
        if (objectStoreResult == null) return null;
        
        Signal signal = (Signal) objectStoreResult;
      
        ComplexTools complexTools = signal.getComplexTools();
        
        // A signal without complex tools gives null.
        if (complexTools != null) {
            
            for (ComplexTool complextool : complexTools.getComplexTools()) {
                
                // Ids are compared with equals, so only an exact id match selects a tool.
                if (complextool.getId().equals(getQueryFilter().getComplexToolId())) {
            
                    ParameterSet paramSet =  complextool.getParameterSet();
                    
                    // A matching tool with no parameter set gives null. A later tool with the same
                    // id is never read.
                    if (paramSet != null) {
                        
                        return (U) paramSet.getParameters();
                    }

                    // Only the first matching complex tool is considered
                    break;
                }
                
            }
            
        }
       
        return null;
    }
}
