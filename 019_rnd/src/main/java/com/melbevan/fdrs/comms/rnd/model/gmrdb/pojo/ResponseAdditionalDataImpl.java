/*
 * Describes additional response data as a byte size, a list of sub-fields and a SequenceOf block,
 * read through getters. getSubField returns the stored list itself rather than a copy.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.ResponseAdditionalData;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.SequenceOf;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.SubField;

import java.util.List;

public class ResponseAdditionalDataImpl implements ResponseAdditionalData {
	private static final long serialVersionUID = 1197065662402678554L;
	private int byteSize;
	private List<SubField> subFields;
	private SequenceOf sequenceOf;

	public int getByteSize() {
		return byteSize;
	}

	public List<SubField> getSubField() {
		return subFields;
	}

	public SequenceOf getSequenceOf() {
		return sequenceOf;
	}

}
