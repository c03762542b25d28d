/*
 * Returns the supported-status-bits container from the ECU data's trouble codes, one level above
 * the list of individual bits. The key fetches the ECU data, and doSubQuery steps down to the
 * container.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DtcStatusBitsSupported;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsSupportedQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

public class DtcStatusBitsSupportedQueryImpl
        extends AbstractQuery<DtcStatusBitsSupported, EmptyFilter>
        implements DtcStatusBitsSupportedQuery {

    public DtcStatusBitsSupportedQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                                    EmptyFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new EcuDataKey();
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        EcuData ecuData = (EcuData) objectStoreResult;
        DtcStatusBitsSupported res = null;
        // Missing ECU data gives null. Missing trouble codes in present ECU data give null too.
        if (ecuData != null && ecuData.getDiagnosticTroubleCodes() != null) {
            res = ecuData.getDiagnosticTroubleCodes().getDtcStatusBitsSupported();
        }
        return (U) res;
    }
}
