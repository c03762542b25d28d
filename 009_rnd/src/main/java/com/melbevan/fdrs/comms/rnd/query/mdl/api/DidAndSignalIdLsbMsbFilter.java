/*
 * Filter carrying a did string, a signal id string and two int sub-field values, Lsb and Msb, each
 * written by a setter and read by a getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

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
