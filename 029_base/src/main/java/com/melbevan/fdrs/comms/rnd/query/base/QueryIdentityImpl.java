/*
 * Gives a query class its identity from DigestUtil.toSha1Hex over QueryIdentity.class and the
 * class's canonical name, so every instance of one query class shares an equal identity.
 */
package com.melbevan.fdrs.comms.rnd.query.base;

import com.melbevan.fdrs.comms.rnd.core.digest.DigestUtil;
import com.melbevan.fdrs.comms.rnd.core.identity.AbstractIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryIdentity;

public class QueryIdentityImpl
		extends AbstractIdentity
		implements QueryIdentity {

	/**
	 * getCanonicalName returns null for anonymous and local classes, so for those the digest input
	 * is null.
	 */
	public QueryIdentityImpl(Class<? extends Query> queryClass) {
		super((DigestUtil.toSha1Hex(QueryIdentity.class, queryClass
				.getCanonicalName())));
	}
}
