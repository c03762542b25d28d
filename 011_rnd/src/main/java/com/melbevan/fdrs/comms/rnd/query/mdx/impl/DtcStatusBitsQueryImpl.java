/*
 * Returns the full list of DTC status bits that the ECU data marks as supported. The key fetches
 * the ECU data object, and doSubQuery reaches the list through the trouble codes and their
 * supported status bits without filtering it.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

import java.util.List;

public class DtcStatusBitsQueryImpl
        extends AbstractQuery<List<DtcStatusBit>, EmptyFilter>
        implements DtcStatusBitsQuery {

    public DtcStatusBitsQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                                    Class<? extends Query> queryClass, EmptyFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new EcuDataKey();
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        EcuData ecuData = (EcuData) objectStoreResult;
        List<DtcStatusBit> res = null;
        // Missing ECU data, or trouble codes missing from it, give null. When trouble codes are
        // present, their supported status bits must be too.
        if (ecuData != null && ecuData.getDiagnosticTroubleCodes() != null) {
            res = ecuData.getDiagnosticTroubleCodes().getDtcStatusBitsSupported().getDtcStatusBit();
        }
        return (U) res;
    }
}
