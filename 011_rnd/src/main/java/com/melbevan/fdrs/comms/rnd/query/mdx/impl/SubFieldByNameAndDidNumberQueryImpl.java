/*
 * Finds a named sub field among the Dids stored under a Did number. getQueryResourceKey builds a
 * DidKeyByNumber from the filter's number. doSubQuery treats the stored result as a list of Dids,
 * walks each Did's sub fields in order and returns the first one whose name equals the filter's
 * sub field name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdrs.core.model.common.api.SubField;

import java.util.List;

/**
 * Query Implementation which returns a {@link SubField} for a specified
 * sub field name based on the input Did number key
 */
public class SubFieldByNameAndDidNumberQueryImpl extends AbstractQuery<SubField, NumberAndSubFieldNameFilter> implements
        SubFieldByNameAndDidNumberQuery {

    /**
     * Default Constructor
     *
     * @param queryFactory
     * @param resourceRetriever
     * @param queryExecutor
     * @param queryClass
     * @param numberAndSubFieldNameQueryFilter
     */
    public SubFieldByNameAndDidNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                                               QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                                               NumberAndSubFieldNameFilter numberAndSubFieldNameQueryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, numberAndSubFieldNameQueryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new DidKeyByNumber(getQueryFilter().getNumber());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        U returnSubField = null;
        if (objectStoreResult != null) {
            // The number key yields a list of Dids, so the search covers every Did in the list
            // rather than a single one.
            for (Did did : (List<Did>) objectStoreResult) {
                for (SubField subField : did.getSubFields()) {
                    if (subField.getName().equals(getQueryFilter().getSubFieldName())) {
                        // The method returns on the first match, so a name repeated later in the
                        // same Did or in a later Did is never returned. equals is called on the
                        // sub field's name, so that name must be non-null.
                        return (U) subField;
                    }
                }
            }
        }
        // The value is still null here when the result was null or no name matched.
        return returnSubField;
    }
}
