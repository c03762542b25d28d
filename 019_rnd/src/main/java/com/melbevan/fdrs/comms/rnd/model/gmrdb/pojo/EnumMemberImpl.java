/*
 * Mutable pair of a long enum value and its description. Equality is left to a shared helper while
 * the hash is computed here from both fields, so any change to what the helper compares needs a
 * matching change to hashCode.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.EnumMember;
import com.melbevan.fdrs.core.model.common.api.util.DiffUtils;

public class EnumMemberImpl implements EnumMember {
	private static final long serialVersionUID = -6113529847105726388L;
	private long enumValue;
	private String description;

	public long getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(long enumValue) {
		this.enumValue = enumValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Hash Code for EnumMemberImpl
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		// Folds the long into an int by XORing its high and low halves, as Long.hashCode does, so
		// 1 and 1L << 32 both give 1.
		result = prime * result + (int) (enumValue ^ (enumValue >>> 32));
		return result;
	}

	/**
	 * Equals for EnumMemberImpl
	 */
	@Override
	public boolean equals(Object obj) {
		return DiffUtils.equalEnumMembers(this, obj);
	}
}
