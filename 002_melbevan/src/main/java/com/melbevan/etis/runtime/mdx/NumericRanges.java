/*
 * Groups separate lists of read, write and control ranges; ReadRange stores a minimum and maximum
 * read value as doubles.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX numeric ranges.
 */
public interface NumericRanges extends MdxObject {

	List<ReadRange> getReadRange();

	void setReadRange(List<ReadRange> readRange);

	List<WriteRange> getWriteRange();

	void setWriteRange(List<WriteRange> writeRange);

	List<ControlRange> getControlRange();

	void setControlRange(List<ControlRange> controlRange);
}
