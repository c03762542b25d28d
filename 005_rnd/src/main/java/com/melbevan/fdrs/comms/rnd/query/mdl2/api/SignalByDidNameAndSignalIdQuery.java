/*
 * Query typed to take a DID name and signal id filter and return a single SignalType.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface SignalByDidNameAndSignalIdQuery extends Query<SignalType, DidNameAndSignalIdFilter> {
}
