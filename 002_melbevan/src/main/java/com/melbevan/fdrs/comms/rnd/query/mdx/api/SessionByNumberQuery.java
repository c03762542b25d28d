package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields Session, keyed by a NumberFilter.
 */
public interface SessionByNumberQuery extends Query<Session, NumberFilter> {
}
