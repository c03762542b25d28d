/*
 * Looks up one supported DTC status bit by its number. The key fetches the ECU data, and
 * doSubQuery scans the status bits listed as supported under its trouble codes for the first one
 * whose number equals the filter's number.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

public class DtcStatusBitByNumberQueryImpl
        extends AbstractQuery<DtcStatusBit, NumberFilter>
        implements DtcStatusBitByNumberQuery {

    public DtcStatusBitByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                                    Class<? extends Query> queryClass, NumberFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new EcuDataKey();
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        EcuData ecuData = (EcuData) objectStoreResult;
        DtcStatusBit res = null;

        // The filter number is read once before the scan rather than on every comparison.
        int number = getQueryFilter().getNumber();
        // Trouble codes missing from the ECU data give null. The ECU data and, when trouble codes
        // are present, their supported status bits must be present.
        if (ecuData.getDiagnosticTroubleCodes() == null) {
            return null;
        }
        for (DtcStatusBit dtcStatusBit : ecuData.getDiagnosticTroubleCodes()
                .getDtcStatusBitsSupported()
                .getDtcStatusBit()) {
            if (dtcStatusBit.getNumber() == number) {
                res = dtcStatusBit;
                break;
            }
        }
        return (U) res;
    }
}
