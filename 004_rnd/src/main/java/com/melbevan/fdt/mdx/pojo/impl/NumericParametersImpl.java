/*
 * Holds the numeric description of a value: a Resolution, a double offset, Units, and a low and a
 * high range bound. No computation happens here; every field is stored and returned as given.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NumericParameters;
import com.melbevan.etis.runtime.mdx.Resolution;
import com.melbevan.etis.runtime.mdx.Units;

/**
 * The MDX numeric parameters, as read from its element.
 */
public class NumericParametersImpl extends AbstractMdxObject implements NumericParameters {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; ResolutionImpl, one implementation, keeps a BigInteger numerator and
	 * denominator.
	 */
	private Resolution resolution;

	private double offset;

	private Units units;

	/**
	 * Neither setter checks that rangeLow is at most rangeHigh, and both bounds default to 0.0.
	 */
	private double rangeLow;

	private double rangeHigh;

	@Override
	public Resolution getResolution() {
		return resolution;
	}

	@Override
	public void setResolution(Resolution resolution) {
		this.resolution = resolution;
	}

	@Override
	public double getOffset() {
		return offset;
	}

	@Override
	public void setOffset(double offset) {
		this.offset = offset;
	}

	@Override
	public Units getUnits() {
		return units;
	}

	@Override
	public void setUnits(Units units) {
		this.units = units;
	}

	@Override
	public double getRangeLow() {
		return rangeLow;
	}

	@Override
	public void setRangeLow(double rangeLow) {
		this.rangeLow = rangeLow;
	}

	@Override
	public double getRangeHigh() {
		return rangeHigh;
	}

	@Override
	public void setRangeHigh(double rangeHigh) {
		this.rangeHigh = rangeHigh;
	}
}
