package com.melbevan.etis.runtime.mdx;

/**
 * The MDX unit and scaling definition.
 */
public interface UnitAndScalingDefinition extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);
}
