/*
 * Query returning a single SignalType, chosen by node address, procUid, DID id and signal id.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface SignalByNodeAddressProcUidDidIdAndSignalIdQuery
    extends Query<SignalType, NodeAddressProcUidDidIdAndSignalIdFilter> {
}
