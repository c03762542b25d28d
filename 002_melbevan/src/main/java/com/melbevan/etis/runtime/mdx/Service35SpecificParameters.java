/*
 * Holds service 35 parameters as one list of DataFormatIdentifiersSupported, the same element type
 * that service 34 uses.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX service35 specific parameters.
 */
public interface Service35SpecificParameters extends MdxObject {

	List<DataFormatIdentifiersSupported> getDataFormatIdentifiersSupported();

	void setDataFormatIdentifiersSupported(List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported);
}
