package com.melbevan.fdrs.comms.rnd.query.odx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * Query Filter which defines an odx id
 */
public interface IdFilter extends QueryFilter {

	/**
	 * Sets Odx Id
	 * @param id
	 */
	void setId(String id);
	
	/**
	 * Returns Odx Id
	 * @return odx id
	 */
	String getId();
}
