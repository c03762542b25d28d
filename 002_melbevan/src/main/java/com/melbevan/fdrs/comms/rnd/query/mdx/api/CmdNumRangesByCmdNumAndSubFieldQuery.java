/*
 * Query type bound to a list of NumericRanges, filtered by NumberAndNameFilter's int number and
 * name string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.NumericRanges;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface CmdNumRangesByCmdNumAndSubFieldQuery extends Query<List<NumericRanges>, NumberAndNameFilter> {
}
