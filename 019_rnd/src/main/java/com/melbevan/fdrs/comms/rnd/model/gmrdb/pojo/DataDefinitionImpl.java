/*
 * Holds a data definition: its data type, a description, and numeric and enumerated parameter
 * objects, all read through getters with no setters. The hash is computed here from three of the
 * fields, while equality is handed to DiffUtils, so the two must be kept in step whenever fields
 * are added or changed.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.etis.runtime.mdx.DataType;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DataDefinition;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.EnumeratedParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.NumericParameters;
import com.melbevan.fdrs.core.model.common.api.util.DiffUtils;

public class DataDefinitionImpl implements DataDefinition {
	private static final long serialVersionUID = 8638050075192462099L;
	private DataType dataType;
	private String description;
	private NumericParameters numericParameters;
	private EnumeratedParameters enumeratedParameters;

	public DataType getDataType() {
		return this.dataType;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public NumericParameters getNumericParameters() {
		return numericParameters;
	}

	@Override
	public EnumeratedParameters getEnumeratedParameters() {
		return enumeratedParameters;
	}

	/**
	 * Hash Code for DataDefinitionImpl
	 */
	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier hash: with every field null the result is 31, then 961,
		// then 961*31+0 = 29791. The description field is not mixed in, so definitions that differ
		// only in description hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataType == null) ? 0 : dataType.hashCode());
		result = prime * result + ((enumeratedParameters == null) ? 0 : enumeratedParameters.hashCode());
		result = prime * result + ((numericParameters == null) ? 0 : numericParameters.hashCode());
		return result;
	}

	/**
	 * Equals for DataDefinitionImpl
	 */
	@Override
	public boolean equals(Object obj) {
		// The comparison rules live in DiffUtils.equalDataDefinitions, which receives this object
		// and the raw argument as given, whatever its type.
		return DiffUtils.equalDataDefinitions(this, obj);
	}
}
