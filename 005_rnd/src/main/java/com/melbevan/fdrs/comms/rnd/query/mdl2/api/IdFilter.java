/*
 * Filter holding a single string id, set and read back.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdFilter extends QueryFilter {

	void setId(String id);

	String getId();
}
