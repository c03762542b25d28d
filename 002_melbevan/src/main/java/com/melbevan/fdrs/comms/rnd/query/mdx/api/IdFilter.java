package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdFilter extends QueryFilter {

	/**
	 * The parameter is named serviceId, but it pairs with getId.
	 */
	public void setId(String serviceId);

	public String getId();
}
