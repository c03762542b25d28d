/*
 * Query type bound to Dtc, filtered by IdFilter's string id.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcByIdQuery extends Query<Dtc, IdFilter> {
}
