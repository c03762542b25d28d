/*
 * Query yielding one NamedEntity from a NameFilter, adding no members of its own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ObdTestByNameQuery extends Query<NamedEntity, NameFilter> {
}
