/*
 * Extends the four-value MML filter with prodspec and uid and builds a six-part identity from
 * them. It keeps its own specification field, so setSpecification and getSpecification here never
 * touch the parent's copy.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mml.api.AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter;

public class AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilterImpl 
extends AddressAndComplexToolIdAndSpecificationFilterImpl 
implements AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter {

	private  String prodspec;

	private  String uid;

	private  String specification;

	@Override
	public void setProdpsec(String prodpsec) {
		this.prodspec = prodpsec;
	}

	@Override
	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public void setSpecification(String specification) {
		this.specification = specification;
	} 

	@Override
	public String getProdspec() {
		return this.prodspec;
	}

	@Override
	public String getUid() {
		return this.uid;
	}

	@Override
	public String getSpecification() {
		return this.specification;
	}

	/**
	 * Order is prodspec, uid, address, acronym, tool id, specification, so P, U, A1, B, T, S gives
	 * "P|U|A1|B|T|S"; unset parts add "null".
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(getProdspec() + "|" + getUid() + "|" + getAddress() + "|" + getAcronym() + "|" + getComplexToolId() + "|" + getSpecification());
	}
}
