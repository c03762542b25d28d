/*
 * Query type bound to DataFormatIdentifier, filtered by NumberAndNameAndSubFieldNameFilter's
 * number, name and subfieldName.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DataFormatByServiceNameAndDataNameAndNumberQuery
    extends Query<DataFormatIdentifier, NumberAndNameAndSubFieldNameFilter> {
}
