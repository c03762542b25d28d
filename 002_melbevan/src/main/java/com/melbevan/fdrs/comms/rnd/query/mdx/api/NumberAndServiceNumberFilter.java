/*
 * Query filter contract with setter and getter pairs for two ints, a number and a serviceNumber.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndServiceNumberFilter extends QueryFilter {

	public void setNumber(int number);

	public void setServiceNumber(int serviceNumber);

	public int getNumber();

	public int getServiceNumber();

}
