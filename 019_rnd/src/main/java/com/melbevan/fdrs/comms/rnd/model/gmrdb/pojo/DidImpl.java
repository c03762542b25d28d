/*
 * Describes one data identifier with names, a number, a byte size, a type, sub-fields and an
 * obsolete flag, all read through getters. Its hash covers the byte size, type, number, flag and
 * sub-fields but not the names, and equality is handed to DiffUtils.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.etis.runtime.mdx.DidType;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Did;
import com.melbevan.fdrs.core.model.common.api.SubField;
import com.melbevan.fdrs.core.model.common.api.util.DiffUtils;

import java.util.List;

public class DidImpl implements Did {
	private static final long serialVersionUID = 3618422033245882052L;

	private String name;
	private String shortname;
	private int number;
	private int byteSize;
	private DidType didType;
	private List<SubField> subFields;
	private boolean obsolete;

	public String getName() {
		return name;
	}

	public String getShortname() {
		return shortname;
	}

	public int getNumber() {
		return number;
	}

	/**
	 * The int field widens to long on return.
	 */
	public long getByteSize() {
		return byteSize;
	}

	public DidType getDidType() {
		return didType;
	}

	public List<SubField> getSubFields() {
		return subFields;
	}

	public boolean isObsolete() {
		return obsolete;
	}

	/**
	 * Hash Code for DidImpl
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: byteSize 2, number 0, obsolete false, with didType and subFields null, gives
		// 33, 1023, 31713, 984340, then 30514540.
		result = prime * result + byteSize;
		result = prime * result + ((didType == null) ? 0 : didType.hashCode());
		result = prime * result + number;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (obsolete ? 1231 : 1237);
		result = prime * result
				+ ((subFields == null) ? 0 : subFields.hashCode());
		return result;
	}

	/**
	 * Equals for DidImpl
	 */
	@Override
	public boolean equals(Object obj) {
		return DiffUtils.equalDids(this, obj);
	}
}
