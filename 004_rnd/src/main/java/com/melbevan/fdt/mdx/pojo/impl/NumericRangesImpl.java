/*
 * Groups three separate lists of ranges, for reads, writes and control, each set and read on its
 * own; one list may be set while the others stay null.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ControlRange;
import com.melbevan.etis.runtime.mdx.NumericRanges;
import com.melbevan.etis.runtime.mdx.ReadRange;
import com.melbevan.etis.runtime.mdx.WriteRange;
import java.util.List;

/**
 * The MDX numeric ranges, as read from its element.
 */
public class NumericRangesImpl extends AbstractMdxObject implements NumericRanges {

	private static final long serialVersionUID = 1L;

	/**
	 * ReadRange entries, as in ReadRangeImpl, each carry a minimum and a maximum read value.
	 */
	private List<ReadRange> readRange;

	private List<WriteRange> writeRange;

	private List<ControlRange> controlRange;

	/**
	 * Returns the stored list itself, so a caller adding to it changes this object.
	 */
	@Override
	public List<ReadRange> getReadRange() {
		return readRange;
	}

	@Override
	public void setReadRange(List<ReadRange> readRange) {
		this.readRange = readRange;
	}

	@Override
	public List<WriteRange> getWriteRange() {
		return writeRange;
	}

	@Override
	public void setWriteRange(List<WriteRange> writeRange) {
		this.writeRange = writeRange;
	}

	@Override
	public List<ControlRange> getControlRange() {
		return controlRange;
	}

	@Override
	public void setControlRange(List<ControlRange> controlRange) {
		this.controlRange = controlRange;
	}
}
