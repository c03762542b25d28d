/*
 * Holds a routine's stop parameters as a mutable bean with the same shape as the start parameters:
 * an identifier, one request-parameters object and one response-parameters object, each stored and
 * returned unchanged.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.RoutineRequestParameters;
import com.melbevan.etis.runtime.mdx.RoutineResponseParameters;
import com.melbevan.etis.runtime.mdx.RoutineStopParameters;

/**
 * The MDX routine stop parameters, as read from its element.
 */
public class RoutineStopParametersImpl extends AbstractMdxObject implements RoutineStopParameters {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Kept by reference and set independently of routineResponseParameters, so either may be null
	 * while the other is set; the getter returns the very object it was given.
	 */
	private RoutineRequestParameters routineRequestParameters;

	private RoutineResponseParameters routineResponseParameters;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public RoutineRequestParameters getRoutineRequestParameters() {
		return routineRequestParameters;
	}

	@Override
	public void setRoutineRequestParameters(RoutineRequestParameters routineRequestParameters) {
		this.routineRequestParameters = routineRequestParameters;
	}

	@Override
	public RoutineResponseParameters getRoutineResponseParameters() {
		return routineResponseParameters;
	}

	@Override
	public void setRoutineResponseParameters(RoutineResponseParameters routineResponseParameters) {
		this.routineResponseParameters = routineResponseParameters;
	}
}
