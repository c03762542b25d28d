/*
 * Returns the parameter list of one complex tool within a signal. The resource key is built from
 * the filter's MDL id and complex tool id. doSubQuery casts the object it receives to Signal,
 * finds the complex tool whose id equals the filter's complex tool id, and hands back the
 * parameters of that tool's parameter set. A null input, no complex tools, no matching tool or a
 * tool without a parameter set all give null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalParametersBySignalMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

public class SignalParametersBySignalMdlIdAndComplexToolIdQueryImpl
    extends AbstractQuery<List<Parameter>, MdlIdAndComplexToolIdFilter>
    implements SignalParametersBySignalMdlIdAndComplexToolIdQuery {

    public SignalParametersBySignalMdlIdAndComplexToolIdQueryImpl(QueryFactory queryFactory,
        ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
        MdlIdAndComplexToolIdFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new SignalKeyByMdlIdAndComplexToolId(getQueryFilter().getMdlId(), getQueryFilter().getComplexToolId());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        if (objectStoreResult == null) {
            return null;
        }

        Signal signal = (Signal) objectStoreResult;
        ComplexTools complexTools = signal.getComplexTools();
        if (complexTools != null) {
            // The id comparison below is case-sensitive, unlike the override query in this
            // package, which ignores case.
            for (ComplexTool complexTool : complexTools.getComplexTools()) {
                // Only the first complex tool with a matching id is considered
                if (complexTool.getId().equals(getQueryFilter().getComplexToolId())) {
                    ParameterSet paramSet = complexTool.getParameterSet();
                    if (paramSet != null) {
                        // The list is returned as the parameter set supplies it, cast to whatever
                        // U the caller expects.
                        return (U) paramSet.getParameters();
                    }
                    // A matching tool with no parameter set ends the loop with null, even when a
                    // later tool has the same id and carries parameters.
                    return null;
                }
            }
        }

        return null;
    }
}
