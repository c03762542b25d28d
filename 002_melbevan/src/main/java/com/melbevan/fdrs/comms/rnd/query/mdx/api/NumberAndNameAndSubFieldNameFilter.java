/*
 * Query filter contract with setter and getter pairs for an int number and two strings, name and
 * subfieldName; DataFormatByServiceNameAndDataNameAndNumberQuery filters with it.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndNameAndSubFieldNameFilter extends QueryFilter {

	public void setName(String name);

	public String getName();

	public void setSubfieldName(String subfieldName);

	public String getSubfieldName();

	public void setNumber(int number);

	public int getNumber();

}
