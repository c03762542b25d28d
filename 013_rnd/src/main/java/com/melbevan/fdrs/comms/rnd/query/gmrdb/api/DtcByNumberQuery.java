/*
 * Query that yields a Dtc, selected by the int number held in a NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.gmrdb.api;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Dtc;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DtcByNumberQuery extends Query<Dtc, NumberFilter>{
}
