/*
 * Query filter contract with setter and getter pairs for an int number and a string sessionRef.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndSessionRefFilter extends QueryFilter {

	public void setNumber(int number);

	public void setSessionRef(String sessionRef);

	public int getNumber();

	public String getSessionRef();

}
