/*
 * Query type bound to Did, filtered by IdFilter's string id.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DidByIdQuery extends Query<Did, IdFilter> {
}
