/*
 * Two-key String filter of id and node address, used by the Did-list query, the Module query and
 * the signal-list query by node address.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdAndNodeAddressFilter extends QueryFilter {

    void setId(String id);

    String getId();

    void setNodeAddress(String nodeAddress);

    String getNodeAddress();
}
