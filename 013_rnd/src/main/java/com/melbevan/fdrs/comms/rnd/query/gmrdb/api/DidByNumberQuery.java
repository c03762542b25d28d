/*
 * Query that yields a Did, selected by the int number held in a NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.api;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DidByNumberQuery extends Query<Did, NumberFilter>{
}
