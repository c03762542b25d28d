/*
 * Query type bound to DtcStatusBit, filtered through NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcStatusBitByNumberQuery extends Query<DtcStatusBit, NumberFilter> {
}
