/*
 * Describes a routine by id, name, short name and number, and links the three parameter blocks
 * used to start it, stop it and request its results.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX routine.
 */
public interface Routine extends MdxObject, com.melbevan.fdrs.core.model.common.api.Routine {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	String getShortname();

	void setShortname(String shortname);

	int getNumber();

	void setNumber(int number);

	/**
	 * Each of the three blocks pairs a request parameter set with a response parameter set.
	 */
	RoutineStartParameters getRoutineStartParameters();

	void setRoutineStartParameters(RoutineStartParameters routineStartParameters);

	RoutineStopParameters getRoutineStopParameters();

	void setRoutineStopParameters(RoutineStopParameters routineStopParameters);

	RoutineRequestResultsParameters getRoutineRequestResultsParameters();

	void setRoutineRequestResultsParameters(RoutineRequestResultsParameters routineRequestResultsParameters);
}
