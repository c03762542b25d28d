/*
 * Query filter contract with setter and getter pairs for a string name and an int number.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndNameFilter extends QueryFilter {

	public void setName(String name);

	public String getName();

	public void setNumber(int number);

	public int getNumber();

}
