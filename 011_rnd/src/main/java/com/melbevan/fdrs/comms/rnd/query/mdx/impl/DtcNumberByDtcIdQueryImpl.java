/*
 * Maps a DTC id to its DTC number: the key looks up the DTC by the filter's id, and doSubQuery
 * reads the number from the fetched DTC.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcNumberByDtcIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyById;

public class DtcNumberByDtcIdQueryImpl
        extends AbstractQuery<Integer, IdFilter>
        implements DtcNumberByDtcIdQuery {

    public DtcNumberByDtcIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                                    Class<? extends Query> queryClass, IdFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new DtcKeyById(getQueryFilter().getId());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        Integer res = null;
        Dtc dtc = (Dtc) objectStoreResult;
        if (dtc != null) {
            res = Integer.valueOf(dtc.getNumber());
        }
        // The unchecked cast returns whatever type the caller binds U to; binding it to anything
        // but Integer fails with ClassCastException where the caller uses the value.
        return (U) res;
    }
}
