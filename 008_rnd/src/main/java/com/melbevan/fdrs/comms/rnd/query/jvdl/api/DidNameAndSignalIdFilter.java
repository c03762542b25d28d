/*
 * Filter pairing a DID name with a signal id, both plain Strings with getters and setters.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface DidNameAndSignalIdFilter extends QueryFilter {
    void setDidName(String didName);

    void setSignalId(String signalId);

    String getDidName();

    String getSignalId();
}
