/*
 * Query yielding one SecurityLevel selected through an IdFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface SecurityLevelByIdQuery extends Query<SecurityLevel, IdFilter> {
}
