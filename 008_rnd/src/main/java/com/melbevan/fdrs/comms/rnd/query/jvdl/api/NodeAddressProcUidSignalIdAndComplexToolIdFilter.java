/*
 * String filter of node address, procUid, signal id and complex tool id, with no DID id. It feeds
 * the query that returns a List of Parameter.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NodeAddressProcUidSignalIdAndComplexToolIdFilter extends QueryFilter {
    void setNodeAddress(String nodeAddress);

    void setProcUid(String procUid);

    void setSignalId(String signalId);

    void setComplexToolId(String complexToolId);

    String getNodeAddress();

    String getProcUid();

    String getSignalId();

    String getComplexToolId();
}
