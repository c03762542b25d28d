/*
 * Mutable holder of a resolution, an offset, units and a low and high range, whose setters store
 * values unchecked, so nothing keeps rangeLow at or below rangeHigh. Equality is left to a shared
 * helper while hashCode combines all five fields here, so the two must be changed together.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.etis.runtime.mdx.Units;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.NumericParameters;
import com.melbevan.fdrs.core.model.common.api.Resolution;
import com.melbevan.fdrs.core.model.common.api.util.DiffUtils;

public class NumericParametersImpl implements NumericParameters {
	private static final long serialVersionUID = 7750413598036921244L;
	private Resolution resolution;
	private double offset;
	private Units units;
	private double rangeLow;
	private double rangeHigh;

	public Resolution getResolution() {
		return resolution;
	}

	public void setResolution(Resolution resolution) {
		this.resolution = resolution;
	}

	public double getOffset() {
		return offset;
	}

	public void setOffset(double offset) {
		this.offset = offset;
	}

	public Units getUnits() {
		return units;
	}

	public void setUnits(Units units) {
		this.units = units;
	}

	public double getRangeLow() {
		return rangeLow;
	}

	public void setRangeLow(double rangeLow) {
		this.rangeLow = rangeLow;
	}

	public double getRangeHigh() {
		return rangeHigh;
	}

	public void setRangeHigh(double rangeHigh) {
		this.rangeHigh = rangeHigh;
	}

	/**
	 * Hash Code for NumericParametersImpl
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each double is hashed through its bit pattern, as Double.hashCode does, so 0.0 and -0.0
		// hash differently while every NaN hashes alike.
		long temp = Double.doubleToLongBits(offset);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(rangeHigh);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(rangeLow);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		// A null resolution or units adds 0, and each step multiplies the running result by 31
		// first, so the order of the fields fixes the hash.
		result = prime * result + ((resolution == null) ? 0 : resolution.hashCode());
		result = prime * result + ((units == null) ? 0 : units.hashCode());
		return result;
	}

	/**
	 * Equals for NumericParametersImpl
	 */
	@Override
	public boolean equals(Object obj) {
		return DiffUtils.equalNumericParameters(this, obj);
	}
}
