/*
 * Query filter contract with setter and getter pairs for two strings, a name and a serviceName.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NameAndServiceNameFilter extends QueryFilter {

	public void setName(String name);

	public String getName();

	public void setServiceName(String serviceName);

	public String getServiceName();
}
