package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields Session, keyed by a NameFilter.
 */
public interface SessionByNameQuery extends Query<Session, NameFilter> {
}
