/*
 * Query type bound to FreezeFrameRecordData, filtered by DtcIdAndFailInfoIdFilter's dtcId and
 * failInfoId strings.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.FreezeFrameRecordData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery
    extends Query<FreezeFrameRecordData, DtcIdAndFailInfoIdFilter> {
}
