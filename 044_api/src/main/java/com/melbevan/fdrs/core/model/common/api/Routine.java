/*
 * Describes a routine by name, short name and number, with separate parameter sets for starting,
 * stopping and requesting results.
 */
package com.melbevan.fdrs.core.model.common.api;

public interface Routine {

	String getName() ;

	String getShortname() ;

	int getNumber() ;

	RoutineStartParameters getRoutineStartParameters() ;

	RoutineStopParameters getRoutineStopParameters() ;

	RoutineRequestResultsParameters getRoutineRequestResultsParameters() ;
	
}
