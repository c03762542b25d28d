package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields Cmd, keyed by a NameAndServiceNameFilter.
 */
public interface SubFieldByNameAndCmdNameQuery extends Query<Cmd, NameAndServiceNameFilter> {
}
