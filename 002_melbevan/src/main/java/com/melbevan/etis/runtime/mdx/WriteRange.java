/*
 * Holds the lowest and highest value a write may use, both as doubles.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX write range.
 */
public interface WriteRange extends MdxObject {

	double getMinWriteValue();

	void setMinWriteValue(double minWriteValue);

	double getMaxWriteValue();

	void setMaxWriteValue(double maxWriteValue);
}
