/*
 * Filter holding a DID, a signal id and sub-field LSB and MSB values. Unlike
 * NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter, which holds them as Strings, this filter holds
 * LSB and MSB as ints.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface DidAndSignalIdLsbMsbFilter extends QueryFilter {

    void setDid(String did);

    void setSignalId(String signalId);

    void setSubFieldLsb(int subFieldLsb);

    void setSubFieldMsb(int subFieldMsb);

    String getDid();

    String getSignalId();

    int getSubFieldLsb();

    int getSubFieldMsb();
}
