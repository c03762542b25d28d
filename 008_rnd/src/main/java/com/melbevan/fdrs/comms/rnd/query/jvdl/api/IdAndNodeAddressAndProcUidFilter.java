/*
 * Three-key String filter of id, node address and procUid. It is shared by the single-Did query
 * and by both signal-list queries that are keyed on procUid.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdAndNodeAddressAndProcUidFilter extends QueryFilter {
    void setId(String id);
    void setNodeAddress(String nodeAddress);
    void setProcUid(String procUid);

    String getId();
    String getNodeAddress();
    String getProcUid();
}
