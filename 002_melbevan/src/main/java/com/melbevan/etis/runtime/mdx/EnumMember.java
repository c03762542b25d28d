/*
 * One member of an enumerated did, with a long enum value and a description; it also extends the
 * common api EnumMember.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX enum member.
 */
public interface EnumMember extends MdxObject, com.melbevan.fdrs.core.model.common.api.EnumMember {

	long getEnumValue();

	void setEnumValue(long enumValue);

	String getDescription();

	void setDescription(String description);
}
