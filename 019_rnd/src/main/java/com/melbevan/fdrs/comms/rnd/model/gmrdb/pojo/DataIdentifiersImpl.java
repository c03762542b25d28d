/*
 * Wraps a list of Did entries from the core common model; getDid returns the stored list
 * reference, which is null unless the field is assigned.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DataIdentifiers;
import com.melbevan.fdrs.core.model.common.api.Did;

import java.util.List;

public class DataIdentifiersImpl implements DataIdentifiers {
	private static final long serialVersionUID = -4932427647348757001L;
	private List<Did> dids;

	public List<Did> getDid() {
		return dids;
	}
}
