/*
 * Describes one field used by RoutineParam and SequenceOf. It carries an id, names and a
 * description, plus a bit range given by least and most significant bit as longs, its data
 * definitions and its numeric ranges.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX sub field.
 */
public interface SubField extends MdxObject, com.melbevan.fdrs.core.model.common.api.SubField {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	String getShortname();

	void setShortname(String shortname);

	String getDescription();

	void setDescription(String description);

	long getLeastSigBit();

	void setLeastSigBit(long leastSigBit);

	long getMostSigBit();

	void setMostSigBit(long mostSigBit);

	List<DataDefinition> getDataDefinition();

	void setDataDefinition(List<DataDefinition> dataDefinitions);

	List<NumericRanges> getNumericRanges();

	void setNumericRanges(List<NumericRanges> numericRanges);
}
