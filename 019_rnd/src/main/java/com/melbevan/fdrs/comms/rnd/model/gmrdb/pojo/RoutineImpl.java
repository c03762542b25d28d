/*
 * Read-only description of one routine: names, a number, an int routine type, separate parameter
 * objects for start, stop and request results, and an obsolete flag. Each parameter getter returns
 * its own object, which is null if the field was never assigned. No equals or hashCode is defined,
 * so routines compare by identity.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Routine;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineRequestResultsParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineStartParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineStopParameters;

public class RoutineImpl implements Routine {
	private static final long serialVersionUID = -2848907275668851267L;
	private String name;
	private String shortname;
	private int number;
	/**
	 * Kept as a plain int; nothing in this class interprets its values.
	 */
	private int routineType;
	private RoutineStartParameters routineStartParameters;
	private RoutineStopParameters routineStopParameters;
	private RoutineRequestResultsParameters routineRequestResultsParameters;
	private boolean obsolete;

	public String getName() {
		return name;
	}

	public String getShortname() {
		return shortname;
	}

	public int getNumber() {
		return number;
	}

	public int getRoutineType() {
		return routineType;
	}

	@Override
	public RoutineStartParameters getRoutineStartParameters() {
		return routineStartParameters;
	}

	@Override
	public RoutineStopParameters getRoutineStopParameters() {
		return routineStopParameters;
	}

	@Override
	public RoutineRequestResultsParameters getRoutineRequestResultsParameters() {
		return routineRequestResultsParameters;
	}

	public boolean isObsolete() {
		return obsolete;
	}

}
