package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX data format identifiers supported.
 */
public interface DataFormatIdentifiersSupported extends MdxObject {

	List<DataFormatIdentifier> getDataFormatIdentifier();

	void setDataFormatIdentifier(List<DataFormatIdentifier> dataFormatIdentifier);
}
