/*
 * Describes a data item by its data type and description, with numeric and enumerated parameters
 * as separate objects. Each field is stored and returned as given and stays null until its setter
 * runs.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DataDefinition;
import com.melbevan.etis.runtime.mdx.DataType;
import com.melbevan.etis.runtime.mdx.EnumeratedParameters;
import com.melbevan.etis.runtime.mdx.NumericParameters;

/**
 * The MDX data definition, as read from its element.
 */
public class DataDefinitionImpl extends AbstractMdxObject implements DataDefinition {

	private static final long serialVersionUID = 1L;

	private DataType dataType;

	private String description;

	/**
	 * Numeric and enumerated parameters sit in two fields that the setters fill independently, so
	 * both, one or neither may be null when read.
	 */
	private NumericParameters numericParameters;

	private EnumeratedParameters enumeratedParameters;

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public NumericParameters getNumericParameters() {
		return numericParameters;
	}

	@Override
	public void setNumericParameters(NumericParameters numericParameters) {
		this.numericParameters = numericParameters;
	}

	@Override
	public EnumeratedParameters getEnumeratedParameters() {
		return enumeratedParameters;
	}

	@Override
	public void setEnumeratedParameters(EnumeratedParameters enumeratedParameters) {
		this.enumeratedParameters = enumeratedParameters;
	}
}
