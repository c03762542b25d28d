/*
 * Query yielding one NamedEntity from a NumberFilter, adding no members of its own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ObdTestByNumberQuery extends Query<NamedEntity, NumberFilter> {
}
