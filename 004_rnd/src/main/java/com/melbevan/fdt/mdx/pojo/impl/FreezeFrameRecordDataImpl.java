/*
 * Identifies one freeze-frame record by an id string and an int number, reached from a failure
 * entry through DtcContinuousParametersImpl. The number reads 0 until setNumber is called.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.FreezeFrameRecordData;

/**
 * The MDX freeze frame record data, as read from its element.
 */
public class FreezeFrameRecordDataImpl extends AbstractMdxObject implements FreezeFrameRecordData {

	private static final long serialVersionUID = 1L;

	private String id;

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
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}
}
