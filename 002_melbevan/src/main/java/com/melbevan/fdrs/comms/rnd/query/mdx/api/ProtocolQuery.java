/*
 * Query yielding one Protocol, typed with EmptyFilter as its filter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ProtocolQuery extends Query<Protocol, EmptyFilter> {
}
