/*
 * Four String keys (node address, procUid, DID id and signal id) used by
 * SignalByNodeAddressProcUidDidIdAndSignalIdQuery, which returns one SignalType.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NodeAddressProcUidDidIdAndSignalIdFilter extends QueryFilter {

    void setSignalId(String signalId);

    void setNodeAddress(String nodeAddress);

    void setProcUid(String procUid);

    void setDidId(String didId);

    String getSignalId();

    String getNodeAddress();

    String getProcUid();

    String getDidId();
}
