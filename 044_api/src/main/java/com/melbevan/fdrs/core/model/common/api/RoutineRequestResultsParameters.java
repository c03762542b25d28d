/*
 * Pairs request and response parameters with an id for the request-results step. The setters take
 * the typed T and U, while the getters return the base interfaces.
 */
package com.melbevan.fdrs.core.model.common.api;

public interface RoutineRequestResultsParameters <T extends RoutineRequestParameters, U extends RoutineResponseParameters> {

	RoutineRequestParameters getRoutineRequestParameters() ;
	void setRoutineRequestParameters(T routineRequestParameters) ;

	RoutineResponseParameters getRoutineResponseParameters() ;
	void setRoutineResponseParameters(U routineResponseParameters) ;

	String getId() ;
	void setId(String afId) ;
	
}
