/*
 * Query filter contract with setter and getter pairs for two strings, an id and a subFieldName.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdAndSubFieldNameFilter extends QueryFilter {

	public void setId(String id);

	public void setSubFieldName(String subFieldName);

	public String getId();

	public String getSubFieldName();
}
