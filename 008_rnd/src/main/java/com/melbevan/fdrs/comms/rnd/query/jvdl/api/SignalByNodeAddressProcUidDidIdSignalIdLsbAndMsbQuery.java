/*
 * Query returning a single SignalType, chosen by the same four keys plus String LSB and MSB
 * values.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery extends Query<SignalType, NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter> {
}
