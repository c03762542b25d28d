/*
 * Holds the list of enum members, with a setter, a hash computed from that list, and equality
 * handed to DiffUtils.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.EnumeratedParameters;
import com.melbevan.fdrs.core.model.common.api.EnumMember;
import com.melbevan.fdrs.core.model.common.api.util.DiffUtils;

import java.util.List;

public class EnumeratedParametersImpl implements EnumeratedParameters {
	private static final long serialVersionUID = -521977660214809798L;
	private List<EnumMember> enumMember;

	public List<EnumMember> getEnumMember() {
		return enumMember;
	}
	
	/**
	 * Stores the caller's list reference, so later changes to that list are seen here and also
	 * change hashCode.
	 */
	public void setEnumMember(List<EnumMember> enumMember) {
		this.enumMember = enumMember;
	}

	/**
	 * Hash Code for EnumeratedParametersImpl
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// List.hashCode depends on element order, so the same members in another order usually
		// hash differently; a null list gives 31.
		result = prime * result + ((enumMember == null) ? 0 : enumMember.hashCode());
		return result;
	}

	/**
	 * Equals for EnumeratedParametersImpl
	 */
	@Override
	public boolean equals(Object obj) {
		return DiffUtils.equalEnumeratedParameters(this, obj);
	}
}
