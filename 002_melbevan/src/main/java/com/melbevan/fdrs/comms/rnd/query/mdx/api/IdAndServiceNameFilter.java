/*
 * Query filter contract with setter and getter pairs for two strings, an id and a serviceName.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdAndServiceNameFilter extends QueryFilter {

	public void setId(String id);

	public void setServiceName(String serviceName);

	public String getId();

	public String getServiceName();
}
