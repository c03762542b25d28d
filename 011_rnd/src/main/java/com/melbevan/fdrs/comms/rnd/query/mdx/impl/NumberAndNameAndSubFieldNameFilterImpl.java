package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndSubFieldNameFilter;

/**
 * Filter of the MDX queries keyed by name, subfieldName, number.
 */
public class NumberAndNameAndSubFieldNameFilterImpl implements NumberAndNameAndSubFieldNameFilter {

	private String name;
	private String subfieldName;
	private int number;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getSubfieldName() {
		return subfieldName;
	}

	@Override
	public void setSubfieldName(String subfieldName) {
		this.subfieldName = subfieldName;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * The identity is made of all its values, separated by "|", so that filters differing in any value differ.
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(name + "|" + subfieldName + "|" + number);
	}
}
