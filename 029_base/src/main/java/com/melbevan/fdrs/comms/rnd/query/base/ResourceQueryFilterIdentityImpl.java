/*
 * Combines resource, query and filter identities into the single key used by the query caches.
 * Their toString values are joined in that order with no separator, then digested by
 * DigestUtil.toSha1Hex together with ResourceQueryFilterIdentity.class.
 */
package com.melbevan.fdrs.comms.rnd.query.base;

import com.melbevan.fdrs.comms.rnd.core.digest.DigestUtil;
import com.melbevan.fdrs.comms.rnd.core.identity.AbstractIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.QueryIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.ResourceQueryFilterIdentity;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceIdentity;

public class ResourceQueryFilterIdentityImpl
		extends AbstractIdentity
		implements ResourceQueryFilterIdentity {

	/**
	 * Each argument must be non-null because toString is called on it; swapping two arguments
	 * changes the joined string and therefore the key.
	 */
	public ResourceQueryFilterIdentityImpl(ResourceIdentity resourceIdentity,
										   QueryIdentity queryIdentity,
										   FilterIdentity filterIdentity) {
		super(
				(DigestUtil.toSha1Hex(ResourceQueryFilterIdentity.class,
				(resourceIdentity.toString() + queryIdentity
						.toString() + filterIdentity.toString()))));
	}
}
