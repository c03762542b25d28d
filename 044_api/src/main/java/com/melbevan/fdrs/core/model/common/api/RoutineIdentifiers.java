/*
 * Exposes the routines as a list typed to one Routine implementation T.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.util.List;

public interface RoutineIdentifiers <T extends Routine> {

	List<T> getRoutine() ;

}
