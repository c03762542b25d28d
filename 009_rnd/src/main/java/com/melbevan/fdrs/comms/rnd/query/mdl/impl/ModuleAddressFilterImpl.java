/*
 * Holds one module address as a mutable filter value. Each identity it returns is built fresh from
 * the address set at that moment, so later changes to the address are reflected in later
 * identities.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ModuleAddressFilter;

public class ModuleAddressFilterImpl implements ModuleAddressFilter {

	private String address;

	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(getAddress());
	}

	@Override
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String getAddress() {
		return address;
	}

}
