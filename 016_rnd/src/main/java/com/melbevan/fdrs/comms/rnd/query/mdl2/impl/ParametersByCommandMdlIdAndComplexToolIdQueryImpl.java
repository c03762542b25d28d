/*
 * Returns the parameter list of one complex tool inside a stored Command. The key is a
 * CommandKeyByMdlIdAndComplexToolId built from the filter's MDL id and complex tool id. doSubQuery
 * then looks up the tool by id again inside the command it is handed.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.CommandKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

public class ParametersByCommandMdlIdAndComplexToolIdQueryImpl extends
        AbstractQuery<List<Parameter>, MdlIdAndComplexToolIdFilter> implements
        ParametersByCommandMdlIdAndComplexToolIdQuery
{

    public ParametersByCommandMdlIdAndComplexToolIdQueryImpl(QueryFactory queryFactory,
                                                             ResourceRetriever resourceRetriever,
                                                             QueryExecutor queryExecutor,
                                                             Class<? extends Query> queryClass,
                                                             MdlIdAndComplexToolIdFilter queryFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // This is the same key type that the override query builds, so both start from the same
        // Command object.
        return new CommandKeyByMdlIdAndComplexToolId(getQueryFilter().getMdlId(), getQueryFilter().getComplexToolId());
    }

    // Returns the parameters of the command's complex tool whose id matches the filter.
    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException
    {

        // A null stored result gives null.
        if (objectStoreResult == null) {
            return null;
        }
        // The stored object must be a Command, or this cast throws ClassCastException.
        Command command = (Command) objectStoreResult;

        ComplexTools complexTools = command.getComplexTools();

        if ( complexTools != null ) {
            // Tools are checked in order, and the loop returns at the first id match, so later
            // tools with the same id are never reached.
            for ( ComplexTool  complextool : complexTools.getComplexTools())
            {
                if (complextool.getId().equals(getQueryFilter().getComplexToolId())) {
                    // getParameterSet() must be non-null for a matching tool. The result is
                    // whatever getParameters() returns, passed on as is.
                    return (U)complextool.getParameterSet().getParameters();
                }
                
            }
        }
        // Null here means the command has no complex tools or none has the filter's id.
        return null;
    }

}
