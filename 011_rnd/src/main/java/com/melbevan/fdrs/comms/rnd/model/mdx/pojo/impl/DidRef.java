/*
 * Implements the Did interface as a serializable type with no state of its own. Every getter
 * returns a fixed default: null for the name, short name, DID type and sub-field list, and 0 for
 * the number and byte size.
 */
package com.melbevan.fdrs.comms.rnd.model.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DidType;
import com.melbevan.fdrs.core.model.common.api.Did;
import com.melbevan.fdrs.core.model.common.api.SubField;

import java.io.Serializable;
import java.util.List;

public class DidRef implements Did, Serializable {

	/**
	 * Fixed so that serialized instances stay compatible, since the class has no instance fields
	 * to change.
	 */
	private static final long serialVersionUID = 26597954429358294L;

	public String getName() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.model.common.api.Did#getShortname()
	 */
	public String getShortname() {
		return null;
	}

	public int getNumber() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.model.common.api.Did#getByteSize()
	 */
	public long getByteSize() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.model.common.api.Did#getDidType()
	 */
	public DidType getDidType() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.model.common.api.Did#getSubFields()
	 */
	@Override
	public List<? extends SubField> getSubFields() {
		// Callers that iterate over the result must handle null, because no empty list is
		// returned.
		return null;
	}

}
