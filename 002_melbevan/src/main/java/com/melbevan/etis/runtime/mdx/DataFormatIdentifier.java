/*
 * Names one supported data format by its string id, name and integer number.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX data format identifier.
 */
public interface DataFormatIdentifier extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);
}
