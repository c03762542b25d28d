package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc status bit.
 */
public interface DtcStatusBit extends MdxObject {

	String getId();

	void setId(String id);

	int getNumber();

	void setNumber(int number);

	StatusBitName getName();

	void setName(StatusBitName name);
}
