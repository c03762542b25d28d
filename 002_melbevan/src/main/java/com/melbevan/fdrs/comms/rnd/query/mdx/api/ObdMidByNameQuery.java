/*
 * Query typed to yield one NamedEntity when driven by a NameFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ObdMidByNameQuery extends Query<NamedEntity, NameFilter> {
}
