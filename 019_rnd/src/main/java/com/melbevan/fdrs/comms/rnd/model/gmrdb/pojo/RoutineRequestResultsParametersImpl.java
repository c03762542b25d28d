/*
 * Holds the request and response additional data for a routine's request-results step as two
 * fields read through their getters. Both getters return the stored objects, which are null unless
 * assigned. The class defines no equals or hashCode, so instances compare by identity.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RequestAdditionalData;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.ResponseAdditionalData;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineRequestResultsParameters;
import com.melbevan.fdrs.core.model.common.api.RoutineRequestParameters;
import com.melbevan.fdrs.core.model.common.api.RoutineResponseParameters;

public class RoutineRequestResultsParametersImpl implements RoutineRequestResultsParameters {
	private static final long serialVersionUID = -1350948661839608437L;
	private ResponseAdditionalData responseAdditionalData;
	private RequestAdditionalData requestAdditionalData;

	/**
	 * Returns the response-side layout, that is a byte size, sub-fields and a sequence block, as
	 * held by a ResponseAdditionalData.
	 */
	public ResponseAdditionalData getResponseAdditionalData() {
		return responseAdditionalData;
	}

	public RequestAdditionalData getRequestAdditionalData() {
		return requestAdditionalData;
	}

	public RoutineRequestParameters getRoutineRequestParameters() {
		return null;
	}

	public void setRoutineRequestParameters(RoutineRequestParameters value) {
	}

	public RoutineResponseParameters getRoutineResponseParameters() {
		return null;
	}

	public void setRoutineResponseParameters(RoutineResponseParameters value) {
	}

	public String getId() {
		return null;
	}

	public void setId(String value) {
	}
}
