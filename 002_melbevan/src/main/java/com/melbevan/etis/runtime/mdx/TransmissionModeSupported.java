/*
 * Describes one transmission mode by id, name and number.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX transmission mode supported.
 */
public interface TransmissionModeSupported extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);
}
