/*
 * Query type bound to a list of Did, filtered through NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface DidByNumberQuery extends Query<List<Did>, NumberFilter> {
}
