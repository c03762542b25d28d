/*
 * Describes one routine: identifier, name, short name, number, and three parameter objects for
 * starting it, stopping it and requesting its results. On the results side,
 * RoutineRequestResultsParametersImpl pairs request parameters with response parameters, each
 * holding a list of RoutineParam entries. Every part is set independently, so a routine may have
 * some parameter objects and lack others.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineRequestResultsParameters;
import com.melbevan.etis.runtime.mdx.RoutineStartParameters;
import com.melbevan.etis.runtime.mdx.RoutineStopParameters;

/**
 * The MDX routine, as read from its element.
 */
public class RoutineImpl extends AbstractMdxObject implements Routine {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * Kept separately from name; neither value is derived from the other.
	 */
	private String shortname;

	/**
	 * Primitive int, 0 until set.
	 */
	private int number;

	private RoutineStartParameters routineStartParameters;

	private RoutineStopParameters routineStopParameters;

	/**
	 * Leads to two parameter lists, one for the request and one for the response, and either may
	 * be null.
	 */
	private RoutineRequestResultsParameters routineRequestResultsParameters;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getShortname() {
		return shortname;
	}

	@Override
	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public RoutineStartParameters getRoutineStartParameters() {
		return routineStartParameters;
	}

	@Override
	public void setRoutineStartParameters(RoutineStartParameters routineStartParameters) {
		this.routineStartParameters = routineStartParameters;
	}

	@Override
	public RoutineStopParameters getRoutineStopParameters() {
		return routineStopParameters;
	}

	@Override
	public void setRoutineStopParameters(RoutineStopParameters routineStopParameters) {
		this.routineStopParameters = routineStopParameters;
	}

	@Override
	public RoutineRequestResultsParameters getRoutineRequestResultsParameters() {
		return routineRequestResultsParameters;
	}

	@Override
	public void setRoutineRequestResultsParameters(RoutineRequestResultsParameters routineRequestResultsParameters) {
		this.routineRequestResultsParameters = routineRequestResultsParameters;
	}
}
