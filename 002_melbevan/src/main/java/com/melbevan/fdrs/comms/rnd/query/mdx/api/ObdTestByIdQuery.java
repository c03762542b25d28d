/*
 * Query typed to yield one NamedEntity selected through an IdFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ObdTestByIdQuery extends Query<NamedEntity, IdFilter> {
}
