/*
 * Keeps a single list of supported data format identifiers for service 35, where the service 34
 * parameters carry two.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import com.melbevan.etis.runtime.mdx.Service35SpecificParameters;
import java.util.List;

/**
 * The MDX service35 specific parameters, as read from its element.
 */
public class Service35SpecificParametersImpl extends AbstractMdxObject implements Service35SpecificParameters {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored by reference and null until set; the getter returns that same list.
	 */
	private List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported;

	@Override
	public List<DataFormatIdentifiersSupported> getDataFormatIdentifiersSupported() {
		return dataFormatIdentifiersSupported;
	}

	@Override
	public void setDataFormatIdentifiersSupported(List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported) {
		this.dataFormatIdentifiersSupported = dataFormatIdentifiersSupported;
	}
}
