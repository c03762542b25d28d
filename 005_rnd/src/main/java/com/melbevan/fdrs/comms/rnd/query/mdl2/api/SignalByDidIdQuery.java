/*
 * Query typed to take an IdFilter and return a list of SignalType.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface SignalByDidIdQuery extends Query<List<SignalType>, IdFilter> {
}
