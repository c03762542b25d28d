/*
 * Query filter contract with setter and getter pairs for an int number and a string failRef.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndFtbFailRefFilter extends QueryFilter {

	public void setNumber(int number);

	public void setFailRef(String failRef);

	public int getNumber();

	public String getFailRef();

}
