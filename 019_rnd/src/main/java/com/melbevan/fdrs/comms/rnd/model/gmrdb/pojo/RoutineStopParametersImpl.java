/*
 * Holds the request and response additional data for a routine's stop step as two fields read
 * through their getters. Both getters return the stored objects, which are null unless assigned.
 * The class defines no equals or hashCode, so instances compare by identity.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RequestAdditionalData;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.ResponseAdditionalData;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineStopParameters;
import com.melbevan.fdrs.core.model.common.api.RoutineRequestParameters;
import com.melbevan.fdrs.core.model.common.api.RoutineResponseParameters;

public class RoutineStopParametersImpl implements RoutineStopParameters {
	private static final long serialVersionUID = 584159580134077592L;
	private RequestAdditionalData requestAdditionalData;
	private ResponseAdditionalData responseAdditionalData;

	/**
	 * Returns the request-side layout, that is a byte size, sub-fields and a sequence block, as
	 * held by a RequestAdditionalData.
	 */
	public RequestAdditionalData getRequestAdditionalData() {
		return requestAdditionalData;
	}

	public ResponseAdditionalData getResponseAdditionalData() {
		return responseAdditionalData;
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
