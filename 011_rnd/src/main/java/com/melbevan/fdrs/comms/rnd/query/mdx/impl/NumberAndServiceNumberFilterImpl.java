package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceNumberFilter;

/**
 * Filter of the MDX queries keyed by number, serviceNumber.
 */
public class NumberAndServiceNumberFilterImpl implements NumberAndServiceNumberFilter {

	private int number;
	private int serviceNumber;

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public int getServiceNumber() {
		return serviceNumber;
	}

	@Override
	public void setServiceNumber(int serviceNumber) {
		this.serviceNumber = serviceNumber;
	}

	/**
	 * The identity is made of all its values, separated by "|", so that filters differing in any value differ.
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(number + "|" + serviceNumber);
	}
}
