/*
 * Scaling for a numeric did: a Resolution, an offset, units and a low and high range as doubles.
 * The type argument binds the common api NumericParameters to this package's Resolution.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX numeric parameters.
 */
public interface NumericParameters extends MdxObject, com.melbevan.fdrs.core.model.common.api.NumericParameters<Resolution> {

	Resolution getResolution();

	void setResolution(Resolution resolution);

	double getOffset();

	void setOffset(double offset);

	Units getUnits();

	void setUnits(Units units);

	double getRangeLow();

	void setRangeLow(double rangeLow);

	double getRangeHigh();

	void setRangeHigh(double rangeHigh);
}
