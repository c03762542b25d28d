/*
 * Describes a data item by its data type, a description and optional numeric or enumerated
 * parameters, which DiffUtils compares.
 */
package com.melbevan.fdrs.core.model.common.api;

import com.melbevan.etis.runtime.mdx.DataType;

public interface DataDefinition {

	DataType getDataType() ;

	String getDescription() ;

	NumericParameters getNumericParameters() ;

	EnumeratedParameters getEnumeratedParameters() ;

}
