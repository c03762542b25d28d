/*
 * Filter holding a DID name and a signal id, each as a settable string property.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface DidNameAndSignalIdFilter extends QueryFilter {
    void setDidName(String didName);

    void setSignalId(String signalId);

    String getDidName();

    String getSignalId();
}
