/*
 * Describes one supported status bit by id, name and number, plus a StatusBitName value;
 * DtcStatusBitsSupported holds a list of these.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc status bit.
 */
public interface DtcStatusBit extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);

	StatusBitName getStatusBitName();

	void setStatusBitName(StatusBitName statusBitName);
}
