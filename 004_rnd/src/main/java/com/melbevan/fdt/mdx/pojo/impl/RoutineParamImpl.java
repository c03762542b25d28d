/*
 * Describes one routine parameter: identifier, name, short name, description, a byte size, an
 * optional SequenceOf and a list of SubField entries. RoutineRequestParametersImpl and
 * RoutineResponseParametersImpl each keep lists of these.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.etis.runtime.mdx.SequenceOf;
import com.melbevan.etis.runtime.mdx.SubField;
import java.util.List;

/**
 * The MDX routine param, as read from its element.
 */
public class RoutineParamImpl extends AbstractMdxObject implements RoutineParam {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private String shortname;

	private String description;

	/**
	 * Primitive long, 0 if never set; nothing here checks it against the sub fields.
	 */
	private long byteSize;

	private SequenceOf sequenceOf;

	/**
	 * Null until setSubField is called, and until then both getSubField and getSubFields return
	 * null.
	 */
	private List<SubField> subField;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getShortname() {
		return shortname;
	}

	@Override
	public void setShortname(String shortname) {
		this.shortname = shortname;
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
	public long getByteSize() {
		return byteSize;
	}

	@Override
	public void setByteSize(long byteSize) {
		this.byteSize = byteSize;
	}

	@Override
	public SequenceOf getSequenceOf() {
		return sequenceOf;
	}

	@Override
	public void setSequenceOf(SequenceOf sequenceOf) {
		this.sequenceOf = sequenceOf;
	}

	@Override
	public List<SubField> getSubField() {
		return subField;
	}

	/**
	 * Returns the same list as getSubField; both names belong to the interface, and a change made
	 * through either result shows in the other.
	 */
	@Override
	public List<SubField> getSubFields() {
		return subField;
	}

	@Override
	public void setSubField(List<SubField> subField) {
		this.subField = subField;
	}
}
