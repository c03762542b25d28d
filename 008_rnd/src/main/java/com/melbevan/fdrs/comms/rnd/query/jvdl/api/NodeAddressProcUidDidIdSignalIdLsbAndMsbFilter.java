/*
 * Repeats the four String keys of the signal filter and adds LSB and MSB values, giving six keys
 * for SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter extends QueryFilter {

    void setSignalId(String signalId);

    void setNodeAddress(String nodeAddress);

    void setProcUid(String procUid);

    void setDidId(String didId);

    /**
     * LSB and MSB are Strings here rather than the ints used in DidAndSignalIdLsbMsbFilter, so
     * callers pass them as text.
     */
    void setLsb(String lsb);

    void setMsb(String msb);

    String getSignalId();

    String getNodeAddress();

    String getProcUid();

    String getDidId();

    String getLsb();

    String getMsb();
}
