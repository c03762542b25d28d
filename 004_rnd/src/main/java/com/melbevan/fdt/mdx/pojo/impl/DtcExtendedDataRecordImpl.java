/*
 * Describes one extended data record by an id string, a name and an int number;
 * DtcExtendedDataRecordsSupportedImpl keeps these in a list. The fields are independent and
 * unchecked, so duplicates or empty strings pass through as given.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;

/**
 * The MDX dtc extended data record, as read from its element.
 */
public class DtcExtendedDataRecordImpl extends AbstractMdxObject implements DtcExtendedDataRecord {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private int number;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}
}
