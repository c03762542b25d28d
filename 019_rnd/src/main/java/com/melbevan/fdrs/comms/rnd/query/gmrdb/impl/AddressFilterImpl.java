/*
 * Query filter that carries one long address, 0 until setAddress is called.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.AddressFilter;

public class AddressFilterImpl implements AddressFilter {

	private long address;

	public void setAddress(long address) {
		this.address = address;
	}

	@Override
	public long getAddress() {
		return address;
	}

	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(Long.toString(getAddress()));
	}
}
