/*
 * Mutable holder for the four strings of an MML parameter-set lookup: address, acronym, complex
 * tool id and specification. Setters fill it and getFilterIdentity turns it into a FilterIdentity
 * string; all values start null and none are checked.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mml.api.AddressAndComplexToolIdAndSpecificationFilter;

public class AddressAndComplexToolIdAndSpecificationFilterImpl implements AddressAndComplexToolIdAndSpecificationFilter {
	
	/**
	 * Plain storage for the setters, with no copying, trimming or validation, so null and empty
	 * strings are kept as given.
	 */
	private String address;
	
	private String complexToolId;
	
	private String acronym;
	
	private String specification;

	@Override
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public void setComplexToolId(String complexToolId) {
		this.complexToolId = complexToolId;
	}

	@Override
	public String getAddress() {
		return this.address;
	}

	@Override
	public String getComplexToolId() {
		return this.complexToolId;
	}
	
	/**
	 * Identity is the four values joined by "|", in address, acronym, tool id, specification
	 * order. An unset value adds the text "null", so "A1" + "B" + null + "S" gives
	 * "A1|B|null|S".
	 */
	@Override
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(getAddress() + "|" + getAcronym() + "|" + getComplexToolId() + "|" + getSpecification());
	}

	@Override
	public void setAcronym(String acronym) {
		this.acronym = acronym;
	}

	@Override
	public String getAcronym() {
		return this.acronym;
	}

	/**
	 * Subclasses may override this pair; getFilterIdentity reads through getSpecification, so it
	 * follows the override.
	 */
	@Override
	public void setSpecification(String specification) {
		this.specification = specification;
	} 

	@Override
	public String getSpecification() {
		return this.specification;
	}
}
