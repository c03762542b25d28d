/*
 * Wraps a list of Dtc entries from the core common model; getDtc returns the stored list
 * reference, which is null unless the field is assigned.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DiagnosticTroubleCodes;
import com.melbevan.fdrs.core.model.common.api.Dtc;

import java.util.List;

public class DiagnosticTroubleCodesImpl implements DiagnosticTroubleCodes {
	private static final long serialVersionUID = -4823863558847227632L;

	private List<Dtc> dtcs;

	public List<Dtc> getDtc() {
		return dtcs;
	}
}
