/*
 * Holds the service name that an ODX by-name query looks up, and wraps it as the filter's
 * identity.
 */
package com.melbevan.fdrs.comms.rnd.query.odx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.odx.api.NameFilter;

public class NameFilterImpl implements NameFilter {

	private String name;

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * The name is passed to the identity unchanged, null included while no name has been set.
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(getName());
	}
}
