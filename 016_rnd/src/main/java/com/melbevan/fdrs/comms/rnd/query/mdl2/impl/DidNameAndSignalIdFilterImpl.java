package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidNameAndSignalIdFilter;

public class DidNameAndSignalIdFilterImpl implements DidNameAndSignalIdFilter {

    private String didName;
    private String signalId;

    @Override
    public void setDidName(String didName) {
        this.didName = didName;
    }

    @Override
    public void setSignalId(String signalId) {
        this.signalId = signalId;
    }

    @Override
    public String getDidName() {
        return didName;
    }

    @Override
    public String getSignalId() {
        return signalId;
    }

    /**
     * Identity is the DID name and the signal id joined by "|"; e.g. "Speed" and "S1" give
     * "Speed|S1". A field that was never set appears as "null".
     */
    @Override
    public FilterIdentity getFilterIdentity() {
        return new FilterIdentityImpl(getDidName() + "|" + getSignalId());
    }
}
