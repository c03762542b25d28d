/*
 * Holds the lowest and highest value that may be written, as doubles that default to 0.0.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.WriteRange;

/**
 * The MDX write range, as read from its element.
 */
public class WriteRangeImpl extends AbstractMdxObject implements WriteRange {

	private static final long serialVersionUID = 1L;

	/**
	 * The two bounds are set separately and never compared here, so keeping min at or below max is
	 * up to the caller.
	 */
	private double minWriteValue;

	private double maxWriteValue;

	@Override
	public double getMinWriteValue() {
		return minWriteValue;
	}

	@Override
	public void setMinWriteValue(double minWriteValue) {
		this.minWriteValue = minWriteValue;
	}

	@Override
	public double getMaxWriteValue() {
		return maxWriteValue;
	}

	@Override
	public void setMaxWriteValue(double maxWriteValue) {
		this.maxWriteValue = maxWriteValue;
	}
}
