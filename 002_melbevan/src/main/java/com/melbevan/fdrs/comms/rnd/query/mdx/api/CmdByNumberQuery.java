/*
 * Query type bound to Cmd, filtered through NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface CmdByNumberQuery extends Query<Cmd, NumberFilter> {
}
