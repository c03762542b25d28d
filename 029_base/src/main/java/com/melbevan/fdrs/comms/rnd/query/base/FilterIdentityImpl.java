/*
 * Makes a filter identity by passing FilterIdentity.class and the filter string to
 * DigestUtil.toSha1Hex and storing the result.
 */
package com.melbevan.fdrs.comms.rnd.query.base;

import com.melbevan.fdrs.comms.rnd.core.digest.DigestUtil;
import com.melbevan.fdrs.comms.rnd.core.identity.AbstractIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;

public class FilterIdentityImpl
		extends AbstractIdentity
		implements FilterIdentity {

	public FilterIdentityImpl(String filterString) {
		super((DigestUtil.toSha1Hex(FilterIdentity.class, filterString)));
	}
}
