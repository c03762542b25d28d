/*
 * Holds the lower and upper control value of a range as doubles.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ControlRange;

/**
 * The MDX control range, as read from its element.
 */
public class ControlRangeImpl extends AbstractMdxObject implements ControlRange {

	private static final long serialVersionUID = 1L;

	/**
	 * Both bounds start at 0.0, and each setter stores its value as given without comparing it
	 * with the other bound.
	 */
	private double minControlValue;

	private double maxControlValue;

	@Override
	public double getMinControlValue() {
		return minControlValue;
	}

	@Override
	public void setMinControlValue(double minControlValue) {
		this.minControlValue = minControlValue;
	}

	@Override
	public double getMaxControlValue() {
		return maxControlValue;
	}

	@Override
	public void setMaxControlValue(double maxControlValue) {
		this.maxControlValue = maxControlValue;
	}
}
