/*
 * Describes one sub-field by its id, name, shortname and description, a least and a most
 * significant bit position, and lists of data definitions and numeric ranges; the accessors store
 * and return each value unchanged.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DataDefinition;
import com.melbevan.etis.runtime.mdx.NumericRanges;
import com.melbevan.etis.runtime.mdx.SubField;
import java.util.List;

/**
 * The MDX sub field, as read from its element.
 */
public class SubFieldImpl extends AbstractMdxObject implements SubField {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private String shortname;

	private String description;

	/**
	 * Both bit positions are longs defaulting to 0 and set independently; no ordering between
	 * leastSigBit and mostSigBit is enforced, so callers must set both and keep them consistent.
	 */
	private long leastSigBit;

	private long mostSigBit;

	private List<DataDefinition> dataDefinitions;

	private List<NumericRanges> numericRanges;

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
	public long getLeastSigBit() {
		return leastSigBit;
	}

	@Override
	public void setLeastSigBit(long leastSigBit) {
		this.leastSigBit = leastSigBit;
	}

	@Override
	public long getMostSigBit() {
		return mostSigBit;
	}

	@Override
	public void setMostSigBit(long mostSigBit) {
		this.mostSigBit = mostSigBit;
	}

	/**
	 * The accessor name is singular while the field name is plural; both refer to the same list,
	 * which is stored by reference and null until set.
	 */
	@Override
	public List<DataDefinition> getDataDefinition() {
		return dataDefinitions;
	}

	@Override
	public void setDataDefinition(List<DataDefinition> dataDefinitions) {
		this.dataDefinitions = dataDefinitions;
	}

	@Override
	public List<NumericRanges> getNumericRanges() {
		return numericRanges;
	}

	@Override
	public void setNumericRanges(List<NumericRanges> numericRanges) {
		this.numericRanges = numericRanges;
	}
}
