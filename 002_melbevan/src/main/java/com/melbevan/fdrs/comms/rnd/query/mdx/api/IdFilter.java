/*
 * Query filter contract with a setter and getter for one string id.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdFilter extends QueryFilter {

	public void setId(String id);

	public String getId();
}
