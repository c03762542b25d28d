/*
 * Pairs one enumerated value with its description text; EnumeratedParametersImpl holds these in a
 * list.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.EnumMember;

/**
 * The MDX enum member, as read from its element.
 */
public class EnumMemberImpl extends AbstractMdxObject implements EnumMember {

	private static final long serialVersionUID = 1L;

	/**
	 * A long, so values beyond the int range fit; it reads 0 until setEnumValue runs.
	 */
	private long enumValue;

	private String description;

	@Override
	public long getEnumValue() {
		return enumValue;
	}

	@Override
	public void setEnumValue(long enumValue) {
		this.enumValue = enumValue;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}
}
