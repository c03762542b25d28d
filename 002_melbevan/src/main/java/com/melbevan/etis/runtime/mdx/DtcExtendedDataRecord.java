package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc extended data record.
 */
public interface DtcExtendedDataRecord extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);
}
