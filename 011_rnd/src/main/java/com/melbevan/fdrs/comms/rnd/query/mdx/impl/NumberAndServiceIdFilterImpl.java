package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceIdFilter;

/**
 * Filter of the MDX queries keyed by number, serviceId.
 */
public class NumberAndServiceIdFilterImpl implements NumberAndServiceIdFilter {

	private int number;
	private String serviceId;

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public String getServiceId() {
		return serviceId;
	}

	@Override
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * The identity is made of all its values, separated by "|", so that filters differing in any value differ.
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(number + "|" + serviceId);
	}
}
