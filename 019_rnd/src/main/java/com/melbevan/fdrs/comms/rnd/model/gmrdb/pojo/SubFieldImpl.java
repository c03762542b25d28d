/*
 * Describes a sub-field as a span from least to most significant bit, with names, a description
 * and a list of data definitions, and every field has a setter. The hash covers the definitions
 * and both bit positions but not the text fields, and equality is handed to DiffUtils.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.SubField;
import com.melbevan.fdrs.core.model.common.api.DataDefinition;
import com.melbevan.fdrs.core.model.common.api.util.DiffUtils;

import java.util.List;

public class SubFieldImpl implements SubField {
	private static final long serialVersionUID = -4662304604459788173L;
	private String name;
	private String shortname;
	private String description;
	private int lsb;
	private int msb;
	private List<DataDefinition> dataDefinitions;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Bit positions are stored as int and widened to long on read, so the setters accept only int
	 * values.
	 */
	public long getLeastSigBit() {
		return lsb;
	}

	public void setLeastSigBit(int lsb) {
		this.lsb = lsb;
	}

	public long getMostSigBit() {
		return msb;
	}

	public void setMostSigBit(int msb) {
		this.msb = msb;
	}

	public List<DataDefinition> getDataDefinition() {
		return dataDefinitions;
	}

	/**
	 * Stores the given list reference, so later changes to that list alter this object's hash.
	 */
	public void setDataDefinition(List<DataDefinition> dataDefinitions) {
		this.dataDefinitions = dataDefinitions;
	}

	/**
	 * Hash Code for SubFieldImpl
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((dataDefinitions == null) ? 0 : dataDefinitions.hashCode());
		// Example: lsb 0, msb 7 and null dataDefinitions give 31, then 961, then 961*31+7 = 29798.
		result = prime * result + lsb;
		result = prime * result + msb;
		return result;
	}

	/**
	 * Equals for SubFieldImpl
	 */
	@Override
	public boolean equals(Object obj) {
		return DiffUtils.equalSubfields(this, obj);
	}
}
