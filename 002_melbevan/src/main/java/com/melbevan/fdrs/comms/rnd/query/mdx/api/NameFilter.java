/*
 * Query filter contract with a setter and getter for one string name.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NameFilter extends QueryFilter {

	public void setName(String name);

	public String getName();
}
