/*
 * Holds the data format identifiers of a supported-list element as one list, stored and returned
 * by reference; it is null until setDataFormatIdentifier runs.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import java.util.List;

/**
 * The MDX data format identifiers supported, as read from its element.
 */
public class DataFormatIdentifiersSupportedImpl extends AbstractMdxObject implements DataFormatIdentifiersSupported {

	private static final long serialVersionUID = 1L;

	/**
	 * Duplicate entries are kept as given, since nothing here checks the IDs of the entries.
	 */
	private List<DataFormatIdentifier> dataFormatIdentifier;

	@Override
	public List<DataFormatIdentifier> getDataFormatIdentifier() {
		return dataFormatIdentifier;
	}

	@Override
	public void setDataFormatIdentifier(List<DataFormatIdentifier> dataFormatIdentifier) {
		this.dataFormatIdentifier = dataFormatIdentifier;
	}
}
