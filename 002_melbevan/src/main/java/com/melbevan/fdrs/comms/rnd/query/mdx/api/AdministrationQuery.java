/*
 * Query type bound to Administration, using EmptyFilter, which adds no members of its own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface AdministrationQuery extends Query<Administration, EmptyFilter> {
}
