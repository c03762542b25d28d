/*
 * Query typed to take an id and spec filter and return a list of SignalType.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface SignalByDidIdAndSpecQuery extends
		Query<List<SignalType>, IdAndSpecFilter> {
}
