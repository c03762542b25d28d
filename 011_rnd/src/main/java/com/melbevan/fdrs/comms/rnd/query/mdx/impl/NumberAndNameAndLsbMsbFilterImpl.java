package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndLsbMsbFilter;

/**
 * Filter of the MDX queries keyed by name, number, lsb, msb.
 */
public class NumberAndNameAndLsbMsbFilterImpl implements NumberAndNameAndLsbMsbFilter {

	private String name;
	private int number;
	private int lsb;
	private int msb;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public int getLsb() {
		return lsb;
	}

	@Override
	public void setLsb(int lsb) {
		this.lsb = lsb;
	}

	@Override
	public int getMsb() {
		return msb;
	}

	@Override
	public void setMsb(int msb) {
		this.msb = msb;
	}

	/**
	 * The identity is made of all its values, separated by "|", so that filters differing in any value differ.
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(name + "|" + number + "|" + lsb + "|" + msb);
	}
}
