/*
 * Filter carrying a node address and a procUid, both Strings with getter and setter pairs.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NodeAddressAndProcUidFilter extends QueryFilter {
    void setNodeAddress(String nodeAddress);

    void setProcUid(String procUid);

    String getNodeAddress();

    String getProcUid();
}
