/*
 * Finds a named sub field of a command. getQueryResourceKey builds a CmdKeyByName from the
 * filter's name. doSubQuery takes the stored result for that key as a list of Cmds and looks only
 * at the first one. It returns that command's first sub field whose name equals the filter's
 * service name, or null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndCmdNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.CmdKeyByName;
import com.melbevan.fdrs.core.model.common.api.SubField;

import java.util.ArrayList;

/**
 * Query Implementation which returns a {@link SubField} for a specified
 * service name based on the input name key
 */
public class SubFieldByNameAndCmdNameQueryImpl extends AbstractQuery<Cmd, NameAndServiceNameFilter> implements
        SubFieldByNameAndCmdNameQuery {

    /**
     * Default Constructor
     *
     * @param queryFactory
     * @param resourceRetriever
     * @param queryExecutor
     * @param queryClass
     * @param nameAndServiceNameQueryFilter
     */
    public SubFieldByNameAndCmdNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                                             QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                                             NameAndServiceNameFilter nameAndServiceNameQueryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, nameAndServiceNameQueryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new CmdKeyByName(getQueryFilter().getName());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        U returnSubField = null;

        // The stored result must be an ArrayList, not just any List, or this cast throws
        // ClassCastException.
        ArrayList<Cmd> cmds = (ArrayList<Cmd>) objectStoreResult;
        // Only the first command is examined; a null or empty list returns null.
        if (cmds != null && !cmds.isEmpty() && cmds.get(0) != null) {
            Cmd cmd = cmds.get(0);
            // A command with no sub field list counts as having no match, so the method returns
            // null instead of failing.
            if ((cmd.getSubFields() != null)) {
                for (SubField subfield : cmd.getSubFields()) {
                    // equals is called on the filter's service name, so a sub field with a null
                    // name simply does not match. The service name itself must be non-null once a
                    // sub field is reached. The break keeps the first match when names repeat.
                    if (getQueryFilter().getServiceName().equals(subfield.getName())) {
                        returnSubField = (U) subfield;
                        break;
                    }
                }
            }
        }

        return returnSubField;
    }

}
