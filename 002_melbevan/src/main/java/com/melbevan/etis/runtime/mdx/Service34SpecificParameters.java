/*
 * Holds service 34 parameters as two separate lists of the same DataFormatIdentifiersSupported
 * type. One list is reached through the plain accessors and the other through the accessors ending
 * in 1.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX service34 specific parameters.
 */
public interface Service34SpecificParameters extends MdxObject {

	List<DataFormatIdentifiersSupported> getDataFormatIdentifiersSupported();

	void setDataFormatIdentifiersSupported(List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported);

	List<DataFormatIdentifiersSupported> getDataFormatIdentifiersSupported1();

	void setDataFormatIdentifiersSupported1(List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported1);
}
