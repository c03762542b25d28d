/*
 * Query type bound to a list of DtcStatusBit, using the memberless EmptyFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface DtcStatusBitsQuery extends Query<List<DtcStatusBit>, EmptyFilter> {
}
