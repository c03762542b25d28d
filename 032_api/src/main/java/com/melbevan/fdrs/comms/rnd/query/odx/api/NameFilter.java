package com.melbevan.fdrs.comms.rnd.query.odx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * Interface to define a name filter
 */
public interface NameFilter extends QueryFilter {

	/**
	 * Sets Name
	 * @param name
	 */
	void setName(String name);
	
	/**
	 * Returns Name
	 * @return name
	 */
	String getName();
}
