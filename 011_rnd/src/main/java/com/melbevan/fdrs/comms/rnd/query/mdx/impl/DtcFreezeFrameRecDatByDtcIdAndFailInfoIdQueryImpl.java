/*
 * Finds the freeze frame record data of one failure info of one DTC. getQueryResourceKey turns the
 * filter's DTC id into a lookup by DTC number. doSubQuery then searches the fetched DTC's failure
 * infos for the filter's failure info id and returns that entry's freeze frame data.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.DtcContinuousParameters;
import com.melbevan.etis.runtime.mdx.DtcFailureInfo;
import com.melbevan.etis.runtime.mdx.FreezeFrameRecordData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcIdAndFailInfoIdFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQueryImpl
        extends AbstractQuery<FreezeFrameRecordData, DtcIdAndFailInfoIdFilter>
        implements DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery {
    private static final Logger LOG = LoggerFactory.getLogger(DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQueryImpl.class);

    public DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                                                             Class<? extends Query> queryClass, DtcIdAndFailInfoIdFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The part after the first underscore of the dtc id is the DTC number in hex
        String[] idString = getQueryFilter().getDtcId().split("_", 2);
        // With no underscore the split yields one part, so a warning is logged and null is
        // returned instead of a key. Limit 2 keeps later underscores in the number part: "P_1A2B"
        // gives 0x1A2B = 6699, but "P_12_3" makes parseInt throw NumberFormatException.
        if (idString != null && idString.length > 1) {
            return new DtcKeyByNumber(Integer.parseInt(idString[1], 16));
        } else {
            LOG.warn("Invalid key given for dtc id.");
            return null;
        }
    }

    /**
     * The DTC is dereferenced without a null check, so it must be present. A failure info with the
     * matching id but no continuous parameters is skipped and the scan goes on. The first match
     * that has them wins, even if its freeze frame data is null, and no match gives null.
     */
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        Dtc dtc = (Dtc) objectStoreResult;
        List<DtcFailureInfo> dtcfis = dtc.getDtcFailureInfo();
        FreezeFrameRecordData ret = null;
        if (dtcfis != null) {
            for (DtcFailureInfo dtcfi : dtcfis) {
                if (dtcfi.getId().equals(getQueryFilter().getFailInfoId())) {
                    DtcContinuousParameters dtccp = dtcfi.getDtcContinuousParameters();
                    if (dtccp != null) {
                        FreezeFrameRecordData ffrd = dtccp.getFreezeFrameRecordData();
                        return (U) ffrd;
                    }
                }
            }
        }
        return null;
    }
}
