/*
 * Finds one sub field by its bit position among the Dids stored under a Did number.
 * getQueryResourceKey builds a DidKeyByNumber from the filter's number. doSubQuery receives the
 * stored result for that key as a list of Dids and returns the first sub field whose least and
 * most significant bits both equal the filter's lsb and msb.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSubFieldLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByLsbMsbAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdrs.core.model.common.api.Did;

import java.util.List;

/**
 * Query Implementation which returns a {@link SubField} based on the
 * lsb, msb, and Did number
 */
public class SubFieldByLsbMsbAndDidNumberQueryImpl extends AbstractQuery<SubField, NumberAndSubFieldLsbMsbFilter>
        implements
        SubFieldByLsbMsbAndDidNumberQuery {
    /**
     * Default Constructor
     *
     * @param queryFactory
     * @param resourceRetriever
     * @param queryExecutor
     * @param queryClass
     * @param numberAndSubFieldLsbMsbFilter
     */

    public SubFieldByLsbMsbAndDidNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                                                 QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                                                 NumberAndSubFieldLsbMsbFilter numberAndSubFieldLsbMsbFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, numberAndSubFieldLsbMsbFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new DidKeyByNumber(getQueryFilter().getNumber());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        // The stored result must be a List of core model Dids; otherwise this cast, or the element
        // cast in the loop, throws ClassCastException.
        List<Did> dids = (List<Did>) objectStoreResult;

        U returnSubField = null;

        if (dids != null) {
            for (Did did : dids) {
                for (com.melbevan.fdrs.core.model.common.api.SubField subField : did.getSubFields()) {
                    // Both bounds must match. With filter lsb 0 and msb 7, a sub field spanning 0
                    // to 7 is returned and one spanning 0 to 3 is skipped. Dids are scanned in
                    // list order, and the first hit wins.
                    if ((subField.getLeastSigBit() == getQueryFilter().getSubFieldLsb())
                            && (subField.getMostSigBit() == getQueryFilter().getSubFieldMsb())) {
                        return (U) subField;
                    }
                }
            }
        }

        // This is reached only when the list is null or no sub field matches, so the caller gets
        // null.
        return returnSubField;
    }

}
