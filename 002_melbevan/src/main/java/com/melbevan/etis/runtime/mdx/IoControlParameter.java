/*
 * Describes one io control parameter by id, name and number; there are no further fields.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX io control parameter.
 */
public interface IoControlParameter extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);
}
