/*
 * Query filter contract with setter and getter pairs for an int number and a string serviceId.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndServiceIdFilter extends QueryFilter {

	public void setNumber(int number);

	public void setServiceId(String serviceId);

	public int getNumber();

	public String getServiceId();

}
