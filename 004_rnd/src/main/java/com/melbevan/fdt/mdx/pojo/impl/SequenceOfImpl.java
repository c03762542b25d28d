/*
 * Describes a repeated group by a minimum and a maximum count and the sub-fields that make up the
 * group; the accessors store and return values unchanged.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SequenceOf;
import com.melbevan.etis.runtime.mdx.SubField;
import java.util.List;

/**
 * The MDX sequence of, as read from its element.
 */
public class SequenceOfImpl extends AbstractMdxObject implements SequenceOf {

	private static final long serialVersionUID = 1L;

	/**
	 * Both bounds default to 0 and are set independently; nothing here keeps sequenceMin at or
	 * below sequenceMax, so callers must keep that order.
	 */
	private long sequenceMin;

	private long sequenceMax;

	private List<SubField> subField;

	@Override
	public long getSequenceMin() {
		return sequenceMin;
	}

	@Override
	public void setSequenceMin(long sequenceMin) {
		this.sequenceMin = sequenceMin;
	}

	@Override
	public long getSequenceMax() {
		return sequenceMax;
	}

	@Override
	public void setSequenceMax(long sequenceMax) {
		this.sequenceMax = sequenceMax;
	}

	@Override
	public List<SubField> getSubField() {
		return subField;
	}

	@Override
	public void setSubField(List<SubField> subField) {
		this.subField = subField;
	}
}
