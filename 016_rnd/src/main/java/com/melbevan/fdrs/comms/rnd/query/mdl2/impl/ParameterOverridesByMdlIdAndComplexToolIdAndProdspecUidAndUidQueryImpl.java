package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the same lookup as the command override query, but the key resolves a Signal instead of
 * a Command.
 */
public class ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl extends
        AbstractQuery<List<ParameterOverride>, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter> implements
        ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery
{

    public ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQueryImpl(
        QueryFactory queryFactory,
        ResourceRetriever resourceRetriever,
        QueryExecutor queryExecutor,
        Class<? extends Query> queryClass,
        MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        String mdlId = getQueryFilter().getMdlId();
        String complexToolId = getQueryFilter().getComplexToolId();
        // Only the MDL id and complex tool id form the key. The prodspec and UID values in the
        // filter are applied in doSubQuery.
        return new SignalKeyByMdlIdAndComplexToolId(mdlId, complexToolId);
    }

    // Returns the overrides of the filter's prodspec uid and uid of the signal's complex tool whose
    // id matches the filter.
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {

        if (objectStoreResult == null) {
            return null;
        }

        // If the store returns anything other than a Signal for this key, this cast throws
        // ClassCastException.
        Signal signal = (Signal) objectStoreResult;

        ComplexTools complexTools = signal.getComplexTools();

        if ( complexTools != null ) {
            // Only the first tool with a matching id counts, and only its overrides whose prodspec
            // uid and uid equal the filter's are returned.
            for ( ComplexTool  complextool : complexTools.getComplexTools())
            {
                if (complextool.getId().equals(getQueryFilter().getComplexToolId())) {
                    List<ParameterOverride> overrides = new ArrayList<ParameterOverride>();
                    for (ParameterOverride override : complextool.getOverrides()) {
                        if (override.getProdspecUid().equals(getQueryFilter().getProdspecUid())
                                && override.getUid().equals(getQueryFilter().getUid())) {
                            overrides.add(override);
                        }
                    }
                    return (U) overrides;
                }                
            }

        }

        // Null is returned both when the signal has no complex tools and when no tool id matches.
        return null;
    }

}
