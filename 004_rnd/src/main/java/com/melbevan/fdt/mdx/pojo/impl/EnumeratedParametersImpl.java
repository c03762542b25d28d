/*
 * Carries the EnumMember entries of an enumerated parameter as one list, held and returned by
 * reference. Order and any duplicate values are therefore kept exactly as the caller built them.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.EnumMember;
import com.melbevan.etis.runtime.mdx.EnumeratedParameters;
import java.util.List;

/**
 * The MDX enumerated parameters, as read from its element.
 */
public class EnumeratedParametersImpl extends AbstractMdxObject implements EnumeratedParameters {

	private static final long serialVersionUID = 1L;

	private List<EnumMember> enumMember;

	@Override
	public List<EnumMember> getEnumMember() {
		return enumMember;
	}

	@Override
	public void setEnumMember(List<EnumMember> enumMember) {
		this.enumMember = enumMember;
	}
}
