/*
 * Holds an id and a list of routine parameters for the response side.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.util.List;

public interface RoutineResponseParameters {

	List<? extends RoutineParam> getRoutineParam() ;

	String getId() ;
	void setId(String afId) ;

}
