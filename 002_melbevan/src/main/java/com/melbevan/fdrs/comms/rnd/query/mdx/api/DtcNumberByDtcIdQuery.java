/*
 * Query type bound to Integer, filtered by IdFilter's string id.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcNumberByDtcIdQuery extends Query<Integer, IdFilter> {
}
