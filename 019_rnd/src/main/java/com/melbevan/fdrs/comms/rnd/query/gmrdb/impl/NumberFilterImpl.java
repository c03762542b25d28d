package com.melbevan.fdrs.comms.rnd.query.gmrdb.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.NumberFilter;

public class NumberFilterImpl implements NumberFilter {

	private int number;

	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public FilterIdentity getFilterIdentity() {
		// The identity is the number in decimal text, so equal numbers give equal identities.
		return new FilterIdentityImpl(Integer.toString(getNumber()));
	}
}
