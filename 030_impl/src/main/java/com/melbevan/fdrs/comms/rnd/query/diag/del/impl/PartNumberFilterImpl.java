/*
 * Holds the single part number that a query filters on and exposes it as a filter identity.
 */
package com.melbevan.fdrs.comms.rnd.query.diag.del.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.PartNumberFilter;

public class PartNumberFilterImpl implements PartNumberFilter {

	private String partNumber;

	public void setNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	@Override
	public String getNumber() {
		return partNumber;
	}

	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(getNumber());
	}

}
