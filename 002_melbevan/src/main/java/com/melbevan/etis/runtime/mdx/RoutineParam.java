/*
 * Describes one routine parameter by id, name, short name, description and byte size, and gives
 * its layout as a SequenceOf plus a list of SubField entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX routine param.
 */
public interface RoutineParam extends MdxObject, com.melbevan.fdrs.core.model.common.api.RoutineParam<SequenceOf> {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	String getShortname();

	void setShortname(String shortname);

	String getDescription();

	void setDescription(String description);

	long getByteSize();

	void setByteSize(long byteSize);

	/**
	 * SequenceOf is the type argument that binds the generic fdrs RoutineParam API.
	 */
	SequenceOf getSequenceOf();

	void setSequenceOf(SequenceOf sequenceOf);

	List<SubField> getSubField();

	List<SubField> getSubFields();

	void setSubField(List<SubField> subField);
}
