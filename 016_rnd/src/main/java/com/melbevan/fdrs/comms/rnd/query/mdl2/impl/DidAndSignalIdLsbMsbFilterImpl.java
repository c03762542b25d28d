/*
 * Holds the four values used to select a signal by DID, signal id and a sub-field bit range. The
 * factory in this package creates one empty instance per SignalByDidAndSignalIdLsbMsbQuery, and
 * callers then fill it through the setters. getFilterIdentity flattens the four values into one
 * string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidAndSignalIdLsbMsbFilter;

public class DidAndSignalIdLsbMsbFilterImpl implements DidAndSignalIdLsbMsbFilter{

    private String did;
    private String signalId;
    /**
     * Low end of the sub-field range; it stays 0 until set, so an unset bound cannot be told apart
     * from an explicit 0.
     */
    private int lsb;
    /**
     * High end of the range; it also defaults to 0, and nothing here checks it against lsb.
     */
    private int msb;

    /**
     * Identity joins DID, signal id, LSB and MSB with "|"; e.g. "F190", "S1", 0, 7 give
     * "F190|S1|0|7". An unset string appears as "null", and unset ints count as 0.
     */
    @Override
    public FilterIdentity getFilterIdentity() {
        return new FilterIdentityImpl(getDid() + "|" + getSignalId() + "|" + getSubFieldLsb() + "|" + getSubFieldMsb());
    }

    @Override
    public void setDid(String did) {
        this.did = did;
    }

    @Override
    public void setSignalId(String signalId) {
    this.signalId = signalId;
    }

    @Override
    public void setSubFieldLsb(int lsb) {
        this.lsb = lsb;
    }

    @Override
    public void setSubFieldMsb(int msb) {
        this.msb = msb;
    }

    @Override
    public String getDid() {
        return this.did;
    }

    @Override
    public String getSignalId() {
        return this.signalId;
    }

    @Override
    public int getSubFieldLsb() {
        return this.lsb;
    }

    @Override
    public int getSubFieldMsb() {
        return this.msb;
    }
}
