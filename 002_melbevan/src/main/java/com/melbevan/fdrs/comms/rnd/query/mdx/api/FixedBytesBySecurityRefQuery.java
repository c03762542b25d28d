/*
 * Query type bound to FixedBytes, filtered through SecurityRefFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface FixedBytesBySecurityRefQuery extends Query<FixedBytes, SecurityRefFilter> {
}
