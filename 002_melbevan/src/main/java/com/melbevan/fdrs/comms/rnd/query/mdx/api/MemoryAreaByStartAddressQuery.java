/*
 * Query type bound to MemoryArea, filtered by AddressFilter's long address.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface MemoryAreaByStartAddressQuery extends Query<MemoryArea, AddressFilter> {
}
