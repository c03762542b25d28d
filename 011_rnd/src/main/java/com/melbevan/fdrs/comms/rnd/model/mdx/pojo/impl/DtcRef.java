/*
 * Implements Dtc as a serializable type with no state, where getNumber always returns 0 and
 * getDescription always returns null.
 */
package com.melbevan.fdrs.comms.rnd.model.mdx.pojo.impl;

import com.melbevan.fdrs.core.model.common.api.Dtc;

import java.io.Serializable;

public class DtcRef implements Dtc, Serializable {

	private static final long serialVersionUID = 1L;

	public int getNumber() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.model.common.api.Dtc#getDescription()
	 */
	public String getDescription() {
		return null;
	}

}
