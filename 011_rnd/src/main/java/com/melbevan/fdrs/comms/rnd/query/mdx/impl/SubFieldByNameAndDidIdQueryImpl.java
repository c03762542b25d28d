/*
 * Finds a named sub field of the Did with a given id. getQueryResourceKey builds a DidKeyById from
 * the filter's id. doSubQuery receives the stored result as a single Did, not a list. It returns
 * that Did's first sub field whose name equals the filter's sub field name, or null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyById;
import com.melbevan.fdrs.core.model.common.api.SubField;

/**
 * Query Implementation which returns a {@link SubField} for a specified
 * sub field name based on the input Did Id key
 * @see IdAndSubFieldNameFilter
 */
public class SubFieldByNameAndDidIdQueryImpl extends AbstractQuery<SubField, IdAndSubFieldNameFilter> implements
        SubFieldByNameAndDidIdQuery {

    /**
     * Default Constructor
     *
     * @param queryFactory
     * @param resourceRetriever
     * @param queryExecutor
     * @param queryClass
     * @param idAndSubFieldNameQueryFilter
     */
    public SubFieldByNameAndDidIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                                           QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                                           IdAndSubFieldNameFilter idAndSubFieldNameQueryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, idAndSubFieldNameQueryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // DidKeyById takes a string, so the id is converted first; an id of 42 becomes the key
        // text "42".
        return new DidKeyById(String.valueOf(getQueryFilter().getId()));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        U returnSubField = null;

        if (objectStoreResult != null) {
            Did did = (Did) objectStoreResult;
            for (SubField subField : did.getSubFields()) {
                // equals is called on each sub field's own name, so every sub field checked before
                // a match must have a non-null name. The break keeps the first match when names
                // repeat.
                if (subField.getName().equals(getQueryFilter().getSubFieldName())) {
                    returnSubField = (U) subField;
                    break;
                }
            }

        }

        return returnSubField;
    }

}
