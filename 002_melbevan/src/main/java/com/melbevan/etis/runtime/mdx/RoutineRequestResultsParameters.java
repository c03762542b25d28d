/*
 * Pairs the request and response parameter sets used to ask a routine for its results, under one
 * id. The type arguments bind the generic fdrs API to this package's types.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX routine request results parameters.
 */
public interface RoutineRequestResultsParameters extends MdxObject, com.melbevan.fdrs.core.model.common.api.RoutineRequestResultsParameters<RoutineRequestParameters, RoutineResponseParameters> {

	String getId();

	void setId(String id);

	RoutineRequestParameters getRoutineRequestParameters();

	void setRoutineRequestParameters(RoutineRequestParameters routineRequestParameters);

	RoutineResponseParameters getRoutineResponseParameters();

	void setRoutineResponseParameters(RoutineResponseParameters routineResponseParameters);
}
