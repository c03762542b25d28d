/*
 * Holds the service number that an ODX by-number query looks up, and wraps its decimal text as the
 * filter's identity.
 */
package com.melbevan.fdrs.comms.rnd.query.odx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.odx.api.NumberFilter;

public class NumberFilterImpl implements NumberFilter {

	private int number;

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public int getNumber() {
		return number;
	}

	/**
	 * A filter whose number was never set yields "0", since the int field defaults to zero; a
	 * number of 34 yields "34".
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(Integer.toString(getNumber()));
	}
}
