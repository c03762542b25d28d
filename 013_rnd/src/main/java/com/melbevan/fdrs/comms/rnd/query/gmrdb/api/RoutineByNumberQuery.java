/*
 * Query that yields a Routine, selected by the int number held in a NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.api;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Routine;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineByNumberQuery extends Query<Routine, NumberFilter>{
}
