/*
 * One negative response code, with an id, a number and a description; Nrc refers to it and
 * NegativeResponseCodesSupported lists it.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX negative response code.
 */
public interface NegativeResponseCode extends MdxObject {

	String getId();

	void setId(String id);

	int getNumber();

	void setNumber(int number);

	String getDescription();

	void setDescription(String description);
}
