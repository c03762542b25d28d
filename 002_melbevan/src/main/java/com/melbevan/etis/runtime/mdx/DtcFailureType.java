/*
 * Defines one failure type by id, name, number and description; DtcFtb points to these through its
 * failure reference.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc failure type.
 */
public interface DtcFailureType extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);

	String getDescription();

	void setDescription(String description);
}
