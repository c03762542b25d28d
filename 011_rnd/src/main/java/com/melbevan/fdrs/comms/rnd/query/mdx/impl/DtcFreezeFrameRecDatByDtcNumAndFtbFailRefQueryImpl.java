/*
 * Finds the freeze frame record data of the failure info of one DTC whose FTB refers to a given
 * failure type. The DTC is fetched by the filter's number. doSubQuery then compares each failure
 * info's FTB failure reference id with the filter's fail ref and returns the freeze frame data
 * from the first match's continuous parameters.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.DtcContinuousParameters;
import com.melbevan.etis.runtime.mdx.DtcFailureInfo;
import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.DtcFtb;
import com.melbevan.etis.runtime.mdx.FreezeFrameRecordData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndFtbFailRefFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;

import java.util.List;

public class DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQueryImpl
        extends AbstractQuery<FreezeFrameRecordData, NumberAndFtbFailRefFilter>
        implements DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery {

    public DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                                                              Class<? extends Query> queryClass, NumberAndFtbFailRefFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new DtcKeyByNumber(getQueryFilter().getNumber());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        Dtc dtc = (Dtc) objectStoreResult;
        List<DtcFailureInfo> dtcfis = dtc.getDtcFailureInfo();
        FreezeFrameRecordData ret = null;
        if (dtcfis != null) {
            String failRef = getQueryFilter().getFailRef();
            for (DtcFailureInfo dtcfi : dtcfis) {
                DtcFtb dtcftb = dtcfi.getDtcFtb();
                if (dtcftb != null) {
                    DtcFailureType dtcftbref = dtcftb.getFailureRef();
                    if (dtcftbref != null) {
                        if (failRef.equals(dtcftbref.getId())) {
                            DtcContinuousParameters dtccp = dtcfi.getDtcContinuousParameters();
                            if (dtccp != null) {
                                FreezeFrameRecordData ffrd = dtccp.getFreezeFrameRecordData();
                                ret = ffrd;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return (U) ret;
    }

}
