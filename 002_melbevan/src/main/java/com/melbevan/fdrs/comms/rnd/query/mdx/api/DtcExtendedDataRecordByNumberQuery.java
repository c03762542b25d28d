/*
 * Query type bound to one DtcExtendedDataRecord, filtered through NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcExtendedDataRecordByNumberQuery extends Query<DtcExtendedDataRecord, NumberFilter> {
}
