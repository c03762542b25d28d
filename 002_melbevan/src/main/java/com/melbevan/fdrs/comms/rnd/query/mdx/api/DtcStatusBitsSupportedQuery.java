/*
 * Query type bound to DtcStatusBitsSupported, using the memberless EmptyFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DtcStatusBitsSupported;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcStatusBitsSupportedQuery extends Query<DtcStatusBitsSupported, EmptyFilter> {
}
