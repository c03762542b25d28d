/*
 * Query filter contract with a setter and getter for one long address.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface AddressFilter extends QueryFilter {

	public void setAddress(long address);

	public long getAddress();
}
