/*
 * Narrows a stored Command down to a list of parameter overrides. getQueryResourceKey builds a
 * CommandKeyByMdlIdAndComplexToolId from only the filter's MDL id and complex tool id and hands it
 * to AbstractQuery. doSubQuery then takes the object it is given, finds the complex tool whose id
 * matches, and keeps that tool's overrides whose prodspec uid and uid both match. Both methods
 * read the filter through getQueryFilter, and this class holds no state of its own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.CommandKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ParameterOverride;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a Command by MDL id and complex tool id, then returns the overrides of the matching
 * complex tool whose prodspec uid and uid equal the filter's.
 */
public class ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecuidAndUidQueryImpl extends
    AbstractQuery<List<ParameterOverride>, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter> implements
        ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery
{

    public ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecuidAndUidQueryImpl(
        QueryFactory queryFactory,
        ResourceRetriever resourceRetriever,
        QueryExecutor queryExecutor,
        Class<? extends Query> queryClass,
        MdlIdAndComplexToolIdAndProdspecUidAndUidFilter queryFilter)
    {
        // The collaborators and the filter all go to AbstractQuery, and later code reads the
        // filter back through getQueryFilter.
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        String mdlId = getQueryFilter().getMdlId();
        String complexToolId = getQueryFilter().getComplexToolId();
        // The prodspec uid and uid stay out of the key and take effect only in doSubQuery.
        return new CommandKeyByMdlIdAndComplexToolId(mdlId, complexToolId);
    }

    // Returns the overrides of the filter's prodspec uid and uid of the command's complex tool whose
    // id matches the filter.
    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {

        // A null stored result gives null, not an empty list.
        if (objectStoreResult == null) {
            return null;
        }
        // The stored object must be a Command, or this cast throws ClassCastException.
        Command command = (Command) objectStoreResult;

        ComplexTools complexTools = command.getComplexTools();

        if ( complexTools != null ) {
            // getComplexTools() on the wrapper is iterated directly, so it must not return null.
            for ( ComplexTool  complextool : complexTools.getComplexTools())
            {
                // Only the first tool with a matching id is used. getId() must be non-null because
                // equals is called on it.
                if (complextool.getId().equals(getQueryFilter().getComplexToolId())) {
                    // A matching tool with no matching overrides yields an empty list, not null.
                    // For example, filter prodspec uid p1 and uid u1 against overrides (p1,u1),
                    // (p1,u2) and (p2,u1) keep only (p1,u1).
                    List<ParameterOverride> overrides = new ArrayList<ParameterOverride>();
                    for (ParameterOverride override : complextool.getOverrides()) {
                        // equals is called on the override's values, so those must be non-null. A
                        // null filter value matches nothing.
                        if (override.getProdspecUid().equals(getQueryFilter().getProdspecUid())
                                && override.getUid().equals(getQueryFilter().getUid())) {
                            overrides.add(override);
                        }
                    }
                    return (U) overrides;
                }                
            }

        }

        // Null means either the command has no complex tools or none has a matching id.
        return null;
    }

}
