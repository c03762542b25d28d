package com.melbevan.fdrs.comms.rnd.query.odx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * Interface to define a number filter
 */
public interface NumberFilter extends QueryFilter {

	/**
	 * Sets Number
	 * @param number
	 */
	void setNumber(int number);
	
	/**
	 * Returns Number
	 * @return number
	 */
	int getNumber();
}
