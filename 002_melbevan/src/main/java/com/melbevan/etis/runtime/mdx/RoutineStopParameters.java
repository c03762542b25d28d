/*
 * Pairs the request and response parameter sets for stopping a routine under one id. The type
 * arguments bind the generic fdrs API to this package's types.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX routine stop parameters.
 */
public interface RoutineStopParameters extends MdxObject, com.melbevan.fdrs.core.model.common.api.RoutineStopParameters<RoutineRequestParameters, RoutineResponseParameters> {

	String getId();

	void setId(String id);

	RoutineRequestParameters getRoutineRequestParameters();

	void setRoutineRequestParameters(RoutineRequestParameters routineRequestParameters);

	RoutineResponseParameters getRoutineResponseParameters();

	void setRoutineResponseParameters(RoutineResponseParameters routineResponseParameters);
}
