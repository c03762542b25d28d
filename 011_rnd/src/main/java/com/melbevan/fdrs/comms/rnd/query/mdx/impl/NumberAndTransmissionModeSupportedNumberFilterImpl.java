package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndTransmissionModeSupportedNumberFilter;

/**
 * Filter of the MDX queries keyed by number, tmsNumber.
 */
public class NumberAndTransmissionModeSupportedNumberFilterImpl implements NumberAndTransmissionModeSupportedNumberFilter {

	private int number;
	private byte tmsNumber;

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public byte getTmsNumber() {
		return tmsNumber;
	}

	@Override
	public void setTmsNumber(byte tmsNumber) {
		this.tmsNumber = tmsNumber;
	}

	/**
	 * The identity is made of all its values, separated by "|", so that filters differing in any value differ.
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(number + "|" + tmsNumber);
	}
}
