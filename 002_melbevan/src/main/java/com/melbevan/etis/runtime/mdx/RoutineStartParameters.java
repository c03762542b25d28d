/*
 * Pairs the request and response parameter sets for starting a routine under one id. It has the
 * same shape as the stop and request-results blocks.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX routine start parameters.
 */
public interface RoutineStartParameters extends MdxObject, com.melbevan.fdrs.core.model.common.api.RoutineStartParameters<RoutineRequestParameters, RoutineResponseParameters> {

	String getId();

	void setId(String id);

	RoutineRequestParameters getRoutineRequestParameters();

	void setRoutineRequestParameters(RoutineRequestParameters routineRequestParameters);

	RoutineResponseParameters getRoutineResponseParameters();

	void setRoutineResponseParameters(RoutineResponseParameters routineResponseParameters);
}
