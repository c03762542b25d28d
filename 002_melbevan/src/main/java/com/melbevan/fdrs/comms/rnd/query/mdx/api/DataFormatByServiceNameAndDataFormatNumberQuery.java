/*
 * Query type bound to DataFormatIdentifier, filtered by NumberAndNameFilter's int number and name
 * string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DataFormatByServiceNameAndDataFormatNumberQuery
    extends Query<DataFormatIdentifier, NumberAndNameFilter> {
}
