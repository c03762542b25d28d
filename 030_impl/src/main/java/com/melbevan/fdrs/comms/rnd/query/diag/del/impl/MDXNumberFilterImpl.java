/*
 * Holds the single number that a query filters on and exposes it as a filter identity.
 */
package com.melbevan.fdrs.comms.rnd.query.diag.del.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXNumberFilter;

public class MDXNumberFilterImpl implements MDXNumberFilter {

	private String mdxNumber;

	public void setNumber(String partNumber) {
		this.mdxNumber = partNumber;
	}

	@Override
	public String getNumber() {
		return mdxNumber;
	}

	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(getNumber());
	}

}
