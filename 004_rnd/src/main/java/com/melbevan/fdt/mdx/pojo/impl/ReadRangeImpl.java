/*
 * Holds a minimum and a maximum read value as doubles; NumericRangesImpl keeps a list of these.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ReadRange;

/**
 * The MDX read range, as read from its element.
 */
public class ReadRangeImpl extends AbstractMdxObject implements ReadRange {

	private static final long serialVersionUID = 1L;

	/**
	 * Both bounds default to 0.0 and neither setter checks their order, so a min of 5.0 with a max
	 * of 2.0 is kept as given.
	 */
	private double minReadValue;

	private double maxReadValue;

	@Override
	public double getMinReadValue() {
		return minReadValue;
	}

	@Override
	public void setMinReadValue(double minReadValue) {
		this.minReadValue = minReadValue;
	}

	@Override
	public double getMaxReadValue() {
		return maxReadValue;
	}

	@Override
	public void setMaxReadValue(double maxReadValue) {
		this.maxReadValue = maxReadValue;
	}
}
