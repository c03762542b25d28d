package com.melbevan.etis.runtime.mdx;

/**
 * The MDX named entity: an OBD monitor id or test.
 */
public interface NamedEntity extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);
}
