/*
 * Marker extension of QueryFilter that declares no members of its own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface EmptyFilter extends QueryFilter {

}
