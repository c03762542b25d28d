/*
 * Bounds a control value by a minimum and a maximum, both held as doubles.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX control range.
 */
public interface ControlRange extends MdxObject {

	double getMinControlValue();

	void setMinControlValue(double minControlValue);

	double getMaxControlValue();

	void setMaxControlValue(double maxControlValue);
}
