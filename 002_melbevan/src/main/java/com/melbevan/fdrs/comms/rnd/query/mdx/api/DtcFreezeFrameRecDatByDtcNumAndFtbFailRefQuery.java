/*
 * Query type bound to FreezeFrameRecordData, filtered by NumberAndFtbFailRefFilter's int number
 * and failRef string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.FreezeFrameRecordData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery
    extends Query<FreezeFrameRecordData, NumberAndFtbFailRefFilter> {
}
