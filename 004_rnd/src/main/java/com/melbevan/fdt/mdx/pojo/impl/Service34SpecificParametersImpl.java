/*
 * Holds two separate lists of supported data format identifiers for service 34, each with its own
 * getter and setter pair; the lists are stored by reference and never merged.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import com.melbevan.etis.runtime.mdx.Service34SpecificParameters;
import java.util.List;

/**
 * The MDX service34 specific parameters, as read from its element.
 */
public class Service34SpecificParametersImpl extends AbstractMdxObject implements Service34SpecificParameters {

	private static final long serialVersionUID = 1L;

	private List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported;

	/**
	 * Independent of dataFormatIdentifiersSupported: setting one list leaves the other untouched,
	 * both read null until their own setter runs, and callers reach this one only through the
	 * accessors with the 1 suffix.
	 */
	private List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported1;

	@Override
	public List<DataFormatIdentifiersSupported> getDataFormatIdentifiersSupported() {
		return dataFormatIdentifiersSupported;
	}

	@Override
	public void setDataFormatIdentifiersSupported(List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported) {
		this.dataFormatIdentifiersSupported = dataFormatIdentifiersSupported;
	}

	@Override
	public List<DataFormatIdentifiersSupported> getDataFormatIdentifiersSupported1() {
		return dataFormatIdentifiersSupported1;
	}

	@Override
	public void setDataFormatIdentifiersSupported1(List<DataFormatIdentifiersSupported> dataFormatIdentifiersSupported1) {
		this.dataFormatIdentifiersSupported1 = dataFormatIdentifiersSupported1;
	}
}
