/*
 * Query type bound to Cmd, filtered by NameFilter's name string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface CmdByNameQuery extends Query<Cmd, NameFilter> {
}
