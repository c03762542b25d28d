/*
 * Query type bound to a single NumericRanges, filtered by NumberAndNameFilter's number and name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.NumericRanges;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DidNumericRangesByDidNumberSubFieldNameQuery extends Query<NumericRanges, NumberAndNameFilter> {
}
