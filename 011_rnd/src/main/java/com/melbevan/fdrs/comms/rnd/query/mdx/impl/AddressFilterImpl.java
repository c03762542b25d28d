package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AddressFilter;

/**
 * Filter of the MDX queries keyed by address.
 */
public class AddressFilterImpl implements AddressFilter {

	private long address;

	@Override
	public long getAddress() {
		return address;
	}

	@Override
	public void setAddress(long address) {
		this.address = address;
	}

	/**
	 * The identity is made of its one value.
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(String.valueOf(address));
	}
}
