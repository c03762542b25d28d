/*
 * Bounds on a read value, stored as a double minimum and a double maximum.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX read range.
 */
public interface ReadRange extends MdxObject {

	double getMinReadValue();

	void setMinReadValue(double minReadValue);

	double getMaxReadValue();

	void setMaxReadValue(double maxReadValue);
}
