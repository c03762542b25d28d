/*
 * Describes an MDX data item by its DataType and a description, with numeric or enumerated
 * parameters, and through its second super-interface it is also a core model DataDefinition.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX data definition.
 */
public interface DataDefinition extends MdxObject, com.melbevan.fdrs.core.model.common.api.DataDefinition {

	DataType getDataType();

	void setDataType(DataType dataType);

	String getDescription();

	void setDescription(String description);

	NumericParameters getNumericParameters();

	void setNumericParameters(NumericParameters numericParameters);

	EnumeratedParameters getEnumeratedParameters();

	void setEnumeratedParameters(EnumeratedParameters enumeratedParameters);
}
