/*
 * Holds a list of sub-fields plus sequenceMin and sequenceMax bounds. The bounds are longs with
 * setters and default to 0, while the sub-field list has only a getter and stays null until
 * assigned.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.SequenceOf;
import com.melbevan.fdrs.core.model.common.api.SubField;

import java.util.List;

public class SequenceOfImpl implements SequenceOf {
	private static final long serialVersionUID = 3275213042913077409L;
	private List<SubField> subFields;
	private long sequenceMin;
	private long sequenceMax;

	public List<SubField> getSubField() {
		return subFields;
	}

	public long getSequenceMin() {
		return sequenceMin;
	}

	public void setSequenceMin(long sequenceMin) {
		this.sequenceMin = sequenceMin;
	}

	public long getSequenceMax() {
		return sequenceMax;
	}

	public void setSequenceMax(long sequenceMax) {
		this.sequenceMax = sequenceMax;
	}
}
